/*
 * A text view that, while its state is INITIAL, decides whether its content must be collapsed to a
 * height limit and reports the result. onMeasure reads the state and limit from the providers,
 * finds how many lines fit by binary search over the layout, and reports the outcome through
 * onCollapsedStateChanged. onDraw and onTouchEvent wrap the superclass calls and drop, record or
 * rethrow specific failures.
 */
package com.oblelia.ui.components

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.view.MotionEvent
import com.oblelia.data.model.logging.CrashReporter
import logging.logException

class MarkdownTextWithPreviews(context: Context) : HtmlTextView(context) {
    /**
     * All three lateinit callbacks must be set before the first onMeasure reads them, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collapsedStateProvider: () -> CollapseState
    /**
     * Receives the chosen state and line limit: COLLAPSED with the fitted count, or EXPANDED with
     * Int.MAX_VALUE.
     */
    lateinit var onCollapsedStateChanged: (CollapseState, Int) -> Unit
    lateinit var collapsedMaxHeightProvider: () -> Int

    // Called when the view is drawn to the screen
    override fun onDraw(canvas: Canvas) {
        try {
            // Delegate the actual drawing of the view's content to the superclass's implementation.
            super.onDraw(canvas)
        } catch (e: ArithmeticException) {
            // Failures mentioning divide by zero are dropped, and so is any ArithmeticException
            // with a null message, while all others propagate.
            val message = e.message
            if (message != null && !message.contains("divide by zero")) {
                throw e
            }
        } catch (e: IllegalArgumentException) {
            // A negative layout size raised while drawing a table is reported instead of rethrown
            if (e.message?.let { Regex("Layout: -\\d+ < 0").containsMatchIn(it) } == true) {
                // The error is recorded with context instead of crashing only when Markwon's table row span's draw
                // appears on the stack.
                val tableIFrameCrash = e.stackTrace.firstOrNull { element ->
                    element.className == "io.noties.markwon.ext.tables.TableRowSpan" && element.methodName == "draw"
                }
                if (tableIFrameCrash != null) {
                    // The report carries the result of onHide, the spanned text length or -1 when
                    // there is none, and the current view width.
                    val messageId = onHide?.invoke()
                    val lenMdText = spannedText?.length ?: -1
                    val textViewWidth = getWidth()
                    val exceptionWithContext = IllegalStateException("messageId=$messageId length=$lenMdText width=$textViewWidth", e)
                    CrashReporter.recordException(exceptionWithContext)
                } else {
                    // This branch and the next rethrow the exception wrapped, keeping the original
                    // as its cause.
                    throw IllegalArgumentException("Maybe Markdown table crash", e)
                }
            } else {
                throw IllegalArgumentException("Maybe Markdown table crash", e)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Any state other than INITIAL keeps the superclass measure unchanged.
        if (collapsedStateProvider() != CollapseState.INITIAL) {
            return
        }

        val collapsedHeight = collapsedMaxHeightProvider()
        val totalHeight = getMeasuredHeight()
        if (totalHeight > collapsedHeight) {
            // Binary search to find max lines that fit within collapsedHeight
            var low = 0
            // Looks for the last line whose bottom plus descent plus bottom padding stays within
            // the limit. Example: with 10 lines of 50px, descent 10 and a limit of 300, mid 4
            // gives 260 so low becomes 4, then mid 6 gives 360 so high becomes 5, and maxLines
            // ends up 5. With two lines or fewer the loop never runs and maxLines is 1.
            var high = layout.lineCount - 1
            var lastFitLine = 0
            while (low + 1 < high) {
                val mid = (low + high) / 2
                val proposedHeight = layout.getLineBottom(mid) + layout.getLineDescent(mid) + layout.bottomPadding

                if (proposedHeight > collapsedHeight) {
                    high = mid - 1
                } else if (proposedHeight < collapsedHeight) {
                    low = mid
                    lastFitLine = mid
                } else {
                    lastFitLine = mid
                    break
                }
            }
            maxLines = lastFitLine + 1
            onCollapsedStateChanged(CollapseState.COLLAPSED, maxLines)
            // Recompute dimensions with the new (collapsed) max lines.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Content that already fits is reported as EXPANDED with no line cap, and maxLines is
            // left as it was.
            onCollapsedStateChanged(CollapseState.EXPANDED, Int.MAX_VALUE)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(event)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // On API 29 and above the exception propagates, while older versions log it and report
            // the event as not handled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                throw e
            }
            logException("MarkdownTextWithPreviews", "ArrayIndexOutOfBoundsException in onTouchEvent", e)
            false
        }
    }
}
