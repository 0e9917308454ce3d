/*
 * Holds one static g_2 object, built once from a fixed key, BotPreviewContent.VariantZero and
 * false.
 */
package com.oblelia.ui.bot;

public abstract class BotComposables {
    public static final androidx.compose.runtime.internal.g_2 lambda = new androidx.compose.runtime.internal.g_2(1902726719, BotPreviewContent.VariantZero, false);
}
