/*
 * Turns each result event from deleting all chats into feedback: a short toast for a message
 * event, or the success callback on success.
 */
package com.oblelia.ui.settings

import android.content.Context
import android.widget.Toast

class DeleteResultHandler(
    private val context: Context,
    private val onDeleteAllChatsSuccess: () -> Unit
) : (ResultEvent) -> Unit {
    override fun invoke(event: ResultEvent) {
        // ShowMessage2 is matched by type and carries its own text, while SuccessResultEvent is a
        // single object compared by equality.
        when (event) {
            is ShowMessage2 -> {
                Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }

            SuccessResultEvent -> {
                onDeleteAllChatsSuccess()
            }
        }
    }
}
