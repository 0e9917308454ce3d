package com.oblelia.ui.chat

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppDimens
import com.oblelia.ui.util.compose

/** The gap before a chat list's footer item: AppDimens.spacerHeight high (as ChatListContent2's spacer). */
@Composable
internal fun ChatListSpacer() = Spacer(Modifier.height(AppDimens.spacerHeight))

/** The same gap in the compiled form ListFooterItemsContent calls. */
object ChatItemSpacer {
    fun Spacer(composer: Composer) = composer.compose { ChatListSpacer() }
}
