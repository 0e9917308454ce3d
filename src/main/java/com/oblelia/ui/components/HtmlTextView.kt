/*
 * A base text view that a host sets up with bind and clears with resetConfig before reusing it.
 * bind copies Compose styling and callbacks onto the platform view and sets isBound. resetConfig
 * drops the text, the callbacks and any size overrides and clears isBound, so a reused view keeps
 * nothing from its last use. This class only stores the callback fields and never reads them.
 */
package com.oblelia.ui.components

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

abstract class HtmlTextView(context: Context) : AppCompatTextView(context, null) {
    var spannedText: Spanned? = null
    var isBound = false

    var onHide: (() -> String?)? = null
    var onLinkClicked: ((String) -> Unit)? = null
    var onImageLinkClicked: (String) -> Unit = { }
    var onCopy: (String) -> Unit = { }

    fun bind(
        linkColor: Color,
        style: TextStyle,
        testTag: Int?,
        onClick: (() -> Unit)?,
        onLongClick: (() -> Unit)?,
        onHideAction: (() -> String?)?,
        onLinkClickedAction: ((String) -> Unit)?,
        onImageLinkClicked: (String) -> Unit,
        onCopy: (String) -> Unit
    ) {
        // A null onClick passes a null listener, so any listener from an earlier bind is removed.
        setOnClickListener(onClick?.let { click -> { _: View -> click() } })
        setTextColor(linkColor.toArgb())
        setLineSpacing(0.4F, 1f)
        // Unit code 2 is TypedValue.COMPLEX_UNIT_SP, so the style's fontSize value is applied as
        // sp.
        setTextSize(2, style.fontSize.value)
        // The long-click listener returns true, so the event counts as consumed.
        setOnLongClickListener(onLongClick?.let { longClick -> { _: View -> longClick(); true } })
        // Without a testTag the id falls back to -1, which equals View.NO_ID.
        setId(testTag ?: -1)

        // Maps Compose alignment to View text alignment. Justify and any other value fall back to
        // start.
        val textAlignmentId = when (style.textAlign) {
            TextAlign.Start, TextAlign.Left -> TEXT_ALIGNMENT_TEXT_START
            TextAlign.End, TextAlign.Right -> TEXT_ALIGNMENT_TEXT_END
            TextAlign.Center -> TEXT_ALIGNMENT_CENTER
            else -> TEXT_ALIGNMENT_TEXT_START
        }
        setTextAlignment(textAlignmentId)

        this.onHide = onHideAction
        this.onLinkClicked = onLinkClickedAction
        this.onImageLinkClicked = onImageLinkClicked
        this.onCopy = onCopy

        isBound = true
    }

    fun resetConfig() {
        spannedText = null
        setText(null, TextView.BufferType.NORMAL)
        onHide = null
        onLinkClicked = null
        onImageLinkClicked = { }
        onCopy = { }
        // Undoes size, background and minimum overrides so that the next bind starts from
        // wrap-content.
        resetSize()
        maxLines = Int.MAX_VALUE
        isBound = false
    }

    fun resetSize() {
        val layoutParams = this.layoutParams
        // Each property is assigned only when it differs from the default, so an already clean
        // view is left untouched.
        if (layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT ||
            layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        if (this.background != null) this.background = null
        if (this.minimumWidth != 0) this.minimumWidth = 0
        if (this.minimumHeight != 0) this.minimumHeight = 0
    }
}
