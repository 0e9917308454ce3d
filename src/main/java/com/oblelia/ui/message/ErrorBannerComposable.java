/*
 * Creates one static g_2 value at class load from a fixed key,
 * MessagePreviewLambda.ANIMATED_CONTENT and false.
 */
package com.oblelia.ui.message;

public abstract class ErrorBannerComposable {
    public static final androidx.compose.runtime.internal.g_2 composable = new androidx.compose.runtime.internal.g_2(-2085921071, MessagePreviewLambda.ANIMATED_CONTENT, false);
}
