/*
 * Holds two Compose lambdas, built once at class load, each wrapping a ChatPlaceholderComposables
 * block with its own fixed key and tracking turned off.
 */
package com.oblelia.ui.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChatComposables2 {

    public final static ComposableLambdaImpl ChatTopBarContent = new ComposableLambdaImpl(1735641226, false, ChatPlaceholderComposables.CircularLoader);

    public final static ComposableLambdaImpl ChatBottomBarContent = new ComposableLambdaImpl(74582915, false, ChatPlaceholderComposables.ZIndexPlaceholder);
}
