package com.oblelia.ui.bot.actionbar;

public abstract class ActionBarComposablesAlt {
    /**
     * Built once at class load and shared; pairs a fixed key with SecondVariant.
     */
    public static final androidx.compose.runtime.internal.g_2 lambda = new androidx.compose.runtime.internal.g_2(-818005947, BotIconContent.SecondVariant, false);
}
