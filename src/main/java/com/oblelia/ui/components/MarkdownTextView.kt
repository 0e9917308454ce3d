/*
 * Shows rendered markdown in a TextView, collapses long content to a height limit and recovers
 * from some known draw and touch crashes. configure stores click, link and copy callbacks, and
 * applyCollapseSettings stores the collapse providers. Both must run before setMarkdown and the
 * first measure: setMarkdown hands the stored callbacks to the renderer, and onMeasure reads
 * lateinit providers. On a recovered draw error, rawText is shown as plain text. resetConfig
 * returns the view to an unbound state so it can be reused.
 */
package com.oblelia.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.os.Build
import android.text.Spanned
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.CrashReporter
import androidx.appcompat.widget.AppCompatTextView
import logging.logException

@SuppressLint("ClickableViewAccessibility")
class MarkdownTextView(context: Context) : AppCompatTextView(context, null) {

    /**
     * Unparsed source used as the plain-text fallback in onDraw; null before setMarkdown and after
     * resetConfig.
     */
    private var rawText: String? = null
    var parsedMarkdown: Spanned? = null
    private lateinit var onCollapsedStateChanged: (CollapseState, Int) -> Unit
    private lateinit var collapsedMaxHeightProvider: () -> Int
    private lateinit var collapsedStateProvider: () -> CollapseState
    var bound = false
    private var onLinkClicked: ((String) -> Unit)? = null
    private var messageIdProvider: (() -> String?)? = null
    private var onImageLinkClicked: (String) -> Unit = StringCallback.emptyCallback
    private var onCopy: (String) -> Unit = StringCallback.nullCheckCallback

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: ArithmeticException) {
            val message = e.message
            // A null message counts as the divide-by-zero case. When rawText is null, the return
            // ends the draw and the exception is dropped.
            if (message == null || message.contains("divide by zero")) {
                // Retry draw with plain text
                setText(rawText ?: return, TextView.BufferType.NORMAL)
            } else {
                throw e
            }
        } catch (e: IllegalArgumentException) {
            val message = e.message
            // Only messages like "Layout: -12 < 0" can be recovered; any other message, or a null
            // one, is rethrown wrapped.
            if (message == null || !Regex("Layout: -\\d+ < 0").containsMatchIn(message)) {
                throw wrapLayoutException(e)
            }
            // Check whether the exception was thrown from a draw call of Markwon's table row span
            var fromOurOnDraw = false
            for (frame in e.stackTrace) {
                if (frame.className == "io.noties.markwon.ext.tables.TableRowSpan" && frame.methodName == "draw") {
                    fromOurOnDraw = true
                    break
                }
            }
            // The same message from any other draw path is still fatal; only the table row span's draw
            // frame is recovered.
            if (!fromOurOnDraw) {
                throw wrapLayoutException(e)
            }

            // The report holds the message id, rawText length (-1 when null) and view width, with
            // the original exception as its cause.
            val breadcrumbId = messageIdProvider?.invoke()
            val crashReporter = CrashReporter
            val text = rawText
            val length = text?.length ?: -1
            crashReporter.recordException(
                IllegalStateException(
                    "messageId=$breadcrumbId length=$length width=$width",
                    e
                )
            )

            // Retry draw with plain text
            setText(rawText ?: return, TextView.BufferType.NORMAL)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val currentState = collapsedStateProvider.invoke()
        // Collapsing is decided only in the INITIAL state; once a state is reported, later passes
        // keep the plain measurement.
        if (currentState != CollapseState.INITIAL) return

        val maxHeight = collapsedMaxHeightProvider.invoke()
        if (measuredHeight > maxHeight) {
            // Binary search for the line that exceeds maxHeight
            val textLayout = layout
            var lowerBound = 0
            var upperBound = textLayout.lineCount - 1
            var pivot = upperBound / 2

            while (true) {
                // Check if we've narrowed down to adjacent elements
                if (lowerBound + 1 >= upperBound) break

                val lineBottomY = textLayout.getLineBottom(pivot) + textLayout.bottomPadding

                if (lineBottomY > maxHeight) {
                    // This line is too far down - look in upper half
                    upperBound = pivot - 1
                } else if (lineBottomY < maxHeight) {
                    // This line doesn't reach maxHeight - look in lower half
                    lowerBound = pivot
                } else {
                    // Found exact match
                    break
                }

                pivot = (lowerBound + upperBound) / 2
            }

            // pivot is a zero-based index; with one or two lines the loop exits at once with pivot
            // 0, so one line shows. The second measure applies the new limit.
            maxLines = pivot + 1
            onCollapsedStateChanged.invoke(CollapseState.COLLAPSED, maxLines)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Int.MAX_VALUE tells the callback no line limit applies.
            onCollapsedStateChanged.invoke(CollapseState.EXPANDED, Int.MAX_VALUE)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean = try {
        super.onTouchEvent(event)
    } catch (e: ArrayIndexOutOfBoundsException) {
        // The exception is logged and swallowed only below API 29; returning false leaves the
        // event unconsumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            throw e
        }
        val logger = AppLogger
        logger.logException("MarkdownText", "ArrayIndexOutOfBoundsException in onTouchEvent", e)
        false
    }

    fun configure(
        style: TextStyle,
        id: Int?,
        onClick: (() -> Unit)?,
        onLongClick: (() -> Unit)?,
        messageIdProvider: (() -> String?)?,
        onLinkClicked: ((String) -> Unit)?,
        onImageLinkClicked: (String) -> Unit,
        onCopy: (String) -> Unit
    ) {
        // A null onClick or onLongClick clears that listener, so a rebound view keeps no old
        // handler.
        setOnClickListener(
            if (onClick != null) ClickListenerAdapter2(
                ViewClickListener(onClick)
            ) else null
        )

        setLineSpacing(0.4f, 1.0f)

        val textSize = style.fontSize.value
        // Unit 2 is scaled pixels (sp).
        setTextSize(2, textSize)

        setOnLongClickListener(
            if (onLongClick != null) ViewLongClickAdapter(
                LongClickListener(onLongClick)
            ) else null
        )
        // -1 is View.NO_ID.
        setId(id ?: -1)

        // Map the Compose text alignment to the View text alignment values
        val textAlign = style.textAlign
        // 2, 3 and 4 are the View alignments TEXT_START, TEXT_END and CENTER; Left, Start and any
        // unmatched alignment keep TEXT_START.
        var alignment: Int = 2

        when {
            textAlign == TextAlign.Left || textAlign == TextAlign.Start -> {}
            textAlign == TextAlign.Right || textAlign == TextAlign.End -> alignment = 3
            textAlign == TextAlign.Center -> alignment = 4
        }

        setTextAlignment(alignment)
        // These callbacks are read only by setMarkdown, which passes them to the renderer.
        this.messageIdProvider = messageIdProvider
        this.onLinkClicked = onLinkClicked
        this.onImageLinkClicked = onImageLinkClicked
        this.onCopy = onCopy
        bound = true
    }

    fun resetConfig() {
        // messageIdProvider and the collapse providers stay as they were; maxLines goes back to
        // unlimited.
        rawText = null
        parsedMarkdown = null
        setText(null, TextView.BufferType.NORMAL)
        onLinkClicked = null
        onImageLinkClicked = StringCallback.emptyCallback
        onCopy = StringCallback.nullCheckCallback
        resetLayout()
        maxLines = Int.MAX_VALUE
        bound = false
    }

    fun resetLayout() {
        // -2 is WRAP_CONTENT for width and height; the background and minimum sizes are written
        // only when they are not already cleared.
        setLayoutParams(ViewGroup.LayoutParams(-2, -2))
        if (background != null) {
            setBackground(null)
        }
        if (minimumWidth != 0) {
            setMinimumWidth(0)
        }
        if (minimumHeight != 0) {
            setMinimumHeight(0)
        }
    }

    fun applyCollapseSettings(
        maxCollapsedLines: Int,
        collapsedMaxHeight: () -> Int,
        collapsedState: () -> CollapseState,
        onCollapsedStateChanged: (CollapseState, Int) -> Unit,
        textColor: Color
    ) {
        // maxLines and the text color are written only when they differ from the current values.
        if (maxLines != maxCollapsedLines) {
            maxLines = maxCollapsedLines
        }
        collapsedMaxHeightProvider = collapsedMaxHeight
        collapsedStateProvider = collapsedState
        this.onCollapsedStateChanged = onCollapsedStateChanged
        if (textColors != ColorStateList.valueOf(textColor.toArgb())) {
            setTextColor(textColor.toArgb())
        }
    }

    fun setMarkdown(text: String, markdownRenderer: MarkdownRenderer, spanned: Spanned) {
        // The same text with an equal Spanned skips rendering again.
        if (rawText == text && parsedMarkdown == spanned) {
            return
        }

        rawText = text
        parsedMarkdown = spanned
        resetLayout()
        markdownRenderer.setMarkdownText(
            this,
            onLinkClicked,
            onImageLinkClicked,
            onCopy,
            spanned
        )
    }

    companion object {
        private fun wrapLayoutException(throwable: IllegalArgumentException): IllegalArgumentException =
            IllegalArgumentException("Maybe Markdown table crash", throwable)
    }
}
