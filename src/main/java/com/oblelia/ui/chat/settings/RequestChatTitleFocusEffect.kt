/*
 * Asks the given focus requester to move focus to its attached composable.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.ui.focus.FocusRequester

private suspend fun RequestChatTitleFocusEffect(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
