/*
 * Holds one static, untracked ComposableLambdaImpl with a fixed key and
 * BotIconContent.SecondVariant as its body.
 */
package com.oblelia.ui.bot.actionbar;

public abstract class ActionBarComposablesAlt {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-818005947, false, BotIconContent.SecondVariant);
}
