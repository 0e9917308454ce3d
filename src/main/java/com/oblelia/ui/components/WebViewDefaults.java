/*
 * Empty class; CustomWebView keeps one instance in its static Companion field.
 */
package com.oblelia.ui.components;

public final class WebViewDefaults {
}
