/*
 * A composable function object that shows DeleteAllChats and hands it the callback to run on
 * success.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import composables.DeleteAllChats

class DeleteAllChatsLambda(
    private val onDeleteAllChatsSuccess: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DeleteAllChats(onDeleteAllChatsSuccess)
    }
}
