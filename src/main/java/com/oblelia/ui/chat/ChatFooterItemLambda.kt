/*
 * Inside a lazy list item, draws a chat list spacer first and then the supplied footer.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

@Composable
@NonRestartableComposable
fun LazyItemScope.ChatFooterItemLambda(chatFooter: @Composable () -> Unit) {
    ChatListSpacer()
    chatFooter()
}
