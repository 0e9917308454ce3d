/*
 * Holds two g_2 values created once at class load, each from a fixed number, a content entry and
 * false.
 */
package com.oblelia.ui.chat.list;

import androidx.compose.runtime.internal.g_2;

public abstract class ChatListComposables {

    public final static g_2 ChatListHeaderContent =
            new g_2(-1809763625, EmptyStateContent.CONTENT, false);
    public final static g_2 ChatListFooterContent =
            new g_2(-1848573172, ChatListPreviewContent.DEFAULT, false);
}
