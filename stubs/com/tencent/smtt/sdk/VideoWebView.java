/*
 * Stand-in for the X5 web view (com.tencent.smtt.sdk.VideoWebView), which no registry serves: a plain
 * android.webkit.WebView.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class VideoWebView extends WebView {
    public VideoWebView(Context context) {
        super(context);
    }

    public VideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
