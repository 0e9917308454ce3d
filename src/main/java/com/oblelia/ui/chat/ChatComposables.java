package com.oblelia.ui.chat;

/**
 * Composable lambda singletons for the chat screen.
 */
public abstract class ChatComposables {
    /**
     * Built once at class load and shared; pairs a fixed key with IconWithText.
     */
    public static final androidx.compose.runtime.internal.g_2 lambda = new androidx.compose.runtime.internal.g_2(-304054653, ChatPlaceholderComposables.IconWithText, false);
}
