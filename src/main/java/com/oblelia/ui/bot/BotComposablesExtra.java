/*
 * Holds two static g_2 objects, each built once from its own fixed key, a BotPreviewContent
 * variant (VariantOne or VariantTwo) and false.
 */
package com.oblelia.ui.bot;

public abstract class BotComposablesExtra {
    public static final androidx.compose.runtime.internal.g_2 lambdaFirst = new androidx.compose.runtime.internal.g_2(-1586216429, BotPreviewContent.VariantOne, false);
    public static final androidx.compose.runtime.internal.g_2 lambdaSecond = new androidx.compose.runtime.internal.g_2(2034684082, BotPreviewContent.VariantTwo, false);
}
