/*
 * WebView subclass adding a mutable pendingHtml string, null until assigned, and a static
 * WebViewDefaults Companion.
 */
package com.oblelia.ui.components;

import android.content.Context;
import android.webkit.WebView;

public final class CustomWebView extends WebView {
    public final static WebViewDefaults Companion = new WebViewDefaults();
    public String pendingHtml;

    public CustomWebView(Context context) {
        super(context);
    }
}
