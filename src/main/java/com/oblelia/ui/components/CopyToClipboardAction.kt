package com.oblelia.ui.components

import android.content.Context
import com.oblelia.R
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Lambda that copies text to clipboard and shows a toast.
 */
class CopyToClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val context: Context
) : (String) -> Unit {

    /**
     * The content is wrapped as an unstyled AnnotatedString; the toast shows on every call, even
     * for an empty string.
     */
    override fun invoke(content: String) {
        // Copy the content to clipboard manager
        clipboardManager.setText(AnnotatedString(content))
        // Show a toast message to inform the user about the text being copied
        Toast.makeText(
            context,
            R.string.txt_copied_to_clipboard,
            Toast.LENGTH_SHORT
        ).show()
    }
}
