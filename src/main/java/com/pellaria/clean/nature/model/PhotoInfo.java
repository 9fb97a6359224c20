/*
 * Image record that adds selection and show-more flags and a count text defaulting to "1".
 */
package com.pellaria.clean.nature.model;

import com.tortazo.utils.AndroidFileUtil;

public class PhotoInfo extends AndroidFileUtil.ImageInfo {
    public boolean checked = false;
    public boolean showMore = false;

    public String moreNum = "1";
}
