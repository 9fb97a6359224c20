/*
 * Image record for videos that adds a time string, a thumbnail bitmap, selection and show-more
 * flags, and a count text set to "1".
 */
package com.pellaria.clean.nature.model;

import android.graphics.Bitmap;

import com.tortazo.utils.AndroidFileUtil;

public class VideoInfo extends AndroidFileUtil.ImageInfo {

    public String time;

    public Bitmap bitmap;

    public boolean checked = false;

    public boolean showMore = false;

    public String moreNum;

    {
        moreNum = "1";
    }

    /**
     * Returns the time string unchanged; no conversion to seconds happens here.
     */
    public String getSeconds() {
        return time;
    }
}
