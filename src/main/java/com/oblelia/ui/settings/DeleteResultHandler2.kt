/*
 * Handles a delete result: only on Success it shows the result's message as a short toast and then
 * runs onDelete; other results are ignored.
 */
package com.oblelia.ui.settings

import android.content.Context
import android.widget.Toast

class DeleteResultHandler2(
    private val context: Context,
    private val onDelete: () -> Unit
) : (DeleteResult) -> Unit {

    override fun invoke(result: DeleteResult) {
        if (result is Success) {
            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
            onDelete.invoke()
        }
    }
}
