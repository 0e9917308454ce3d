/*
 * Holds one static, untracked ComposableLambdaImpl with a fixed key and
 * BotIconContent.FirstVariant as its body.
 */
package com.oblelia.ui.bot.actionbar;

public abstract class ActionBarComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1553444141, false, BotIconContent.FirstVariant);
}
