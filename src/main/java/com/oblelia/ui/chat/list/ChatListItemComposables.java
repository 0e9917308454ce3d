/*
 * Holds three g_2 values created once at class load, each pairing a fixed number with an
 * EmptyStateContent or ChatListPreviewContent entry and false.
 */
package com.oblelia.ui.chat.list;

import androidx.compose.runtime.internal.g_2;

public abstract class ChatListItemComposables {

    public final static g_2 ChatListItemLeadingContent =
            new g_2(-106436397, EmptyStateContent.PREVIEW, false);

    public final static g_2 ChatListItemTrailingContent =
            new g_2(-442804347, EmptyStateContent.PREVIEW_EMPTY, false);

    public final static g_2 ChatListItemDividerContent =
            new g_2(962637814, ChatListPreviewContent.EMPTY, false);
}
