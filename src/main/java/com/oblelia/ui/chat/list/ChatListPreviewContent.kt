/*
 * Holds reusable composable lambdas for chat list previews: an empty top bar actions slot, a top
 * bar preview, a loading row for lazy lists, and enabled and disabled preview layouts.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.oblelia.testing.PreviewThemeScope
import com.oblelia.testing.rememberPreviewProvider
import composables.ChatListLoadingItem
import composables.ChatListPreviewLayout
import composables.ChatListTopBar

internal val emptyTopBarActions: @Composable RowScope.() -> Unit = {}

internal val topBarPreviewContent: @Composable PreviewThemeScope.() -> Unit = {
    ChatListTopBar()
}

internal val chatListLoadingItemContent: @Composable LazyItemScope.() -> Unit = {
    ChatListLoadingItem()
}

/**
 * Same layout as the disabled variant below, differing only in the true flag and the enabled slot.
 */
internal val enabledPreviewContent: @Composable PreviewThemeScope.() -> Unit = {
    ChatListPreviewLayout(rememberPreviewProvider(true), content = enabledPreviewSlot)
}

internal val disabledPreviewContent: @Composable PreviewThemeScope.() -> Unit = {
    ChatListPreviewLayout(rememberPreviewProvider(false), content = disabledPreviewSlot)
}
