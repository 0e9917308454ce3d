package com.oblelia.ui.chat;

/**
 * Composable lambda singletons for the chat screen.
 */
public abstract class ChatComposables {
    /**
     * Built once at class load and shared; pairs a fixed key with IconWithText.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-304054653, false, ChatPlaceholderComposables.IconWithText);
}
