/*
 * Clickable span that, when tapped inside a TextView, finds the first code block that starts after
 * this span and passes the block's trimmed text, with the clicked view, to the copy callback. The
 * click does nothing if the view is not a TextView or its text is not Spanned. If no code block
 * follows, it logs an error and returns without calling the callback.
 */
package com.oblelia.ui.components

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import logging.logError
import io.noties.markwon.core.spans.CodeBlockSpan
import com.oblelia.data.model.logging.AppLogger

public class CodeBlockCopySpan(
  public val copyCallback: (View, String) -> Unit,
) : ClickableSpan() {
  // Leaves the text's own style in place instead of applying link styling
  public override fun updateDrawState(ds: TextPaint): kotlin.Unit {
  }

  public override fun onClick(widget: View) {
    val textView: Spanned = (widget as? TextView)?.getText() as? Spanned ?: return
    // Code blocks after this span, nearest first
    val spans = textView.getSpans(textView.getSpanEnd(this), textView.length, CodeBlockSpan::class.java)
    // getSpans does not order results by position, so sorting by start offset is what makes
    // first() the nearest block.
    spans.sortBy { textView.getSpanStart(it) }
    if (spans.isEmpty()) {
      AppLogger.logError("CopyCodeBlockSpan", "Could not find code block span")
      return
    }
    val codeBlock = spans.first()
    // The copied text runs from the block span's start to its end and is trimmed, so leading and
    // trailing blank lines or spaces are dropped.
    val text: String = textView.subSequence(textView.getSpanStart(codeBlock),
        textView.getSpanEnd(codeBlock)).toString().trim()
    this.copyCallback.invoke(widget, text)
  }

  public companion object
}
