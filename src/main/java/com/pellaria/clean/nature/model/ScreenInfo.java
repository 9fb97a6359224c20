/*
 * Image record with selection and show-more flags; an instance initializer sets the count text to
 * "1".
 */
package com.pellaria.clean.nature.model;

import com.tortazo.utils.AndroidFileUtil;

public class ScreenInfo extends AndroidFileUtil.ImageInfo {
    public boolean checked = false;
    public boolean showMore = false;

    public String moreNum;

    {
        moreNum = "1";
    }

}
