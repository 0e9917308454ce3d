/*
 * Click handler that dismisses first, then copies copyText to the system clipboard as plain text
 * with an empty label, and then shows toastText as a short toast.
 */
package com.oblelia.ui.message

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

internal class CopyTextToClipboard(private val onDismissRequest: () -> Unit, private val context: Context, private val copyText: String, private val toastText: String) : () -> Unit {
    override fun invoke(): Unit {
        // Dismissal runs first, so it happens even when the copy fails or no clipboard manager is
        // found.
        onDismissRequest.invoke()
        try {
            // Without a clipboard service nothing is copied and no toast is shown.
            val manager = context.getSystemService("clipboard") as? ClipboardManager ?: return
            manager.setPrimaryClip(ClipData.newPlainText("", copyText))
        } catch (e: SecurityException) {
            // On a SecurityException a short toast with a resource string is shown instead, and
            // toastText is not shown.
            Toast.makeText(context, context.getText(2131821722), Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
    }
}
