package com.oblelia.ui.chat;

import androidx.compose.runtime.internal.g_2;

/**
 * Both constants are created once when the class loads and shared by every caller.
 */
public abstract class ChatComposables2 {

    public final static g_2 ChatTopBarContent = new g_2(1735641226, ChatPlaceholderComposables.CircularLoader, false);

    public final static g_2 ChatBottomBarContent = new g_2(74582915, ChatPlaceholderComposables.ZIndexPlaceholder, false);
}
