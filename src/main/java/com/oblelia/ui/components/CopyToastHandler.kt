/*
 * Handles a copy request in two steps: it puts the text on the Compose clipboard as a plain
 * AnnotatedString, then shows a short toast from the copped_clipboard resource using the held
 * context.
 */
package com.oblelia.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.oblelia.R

class CopyToastHandler(
    private val clipboard: ClipboardManager,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val clipData = AnnotatedString(text)
        clipboard.setText(clipData)
        Toast.makeText(context, R.string.copped_clipboard, Toast.LENGTH_SHORT).show()
    }
}
