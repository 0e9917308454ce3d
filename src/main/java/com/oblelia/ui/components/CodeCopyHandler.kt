package com.oblelia.ui.components

import android.view.View
import com.oblelia.data.model.logging.AppLogger
import logging.logMessage as log

/** Forwards copied code to the copy listener registered for the view. */
class CodeCopyHandler(private val wrapper: MarkwonWrapper) : (View, String) -> Unit {
    override fun invoke(view: View, code: String) {
        // Listeners are keyed by view; with none registered the code is only logged and dropped.
        val listener = wrapper.markdownHandlers[view]
        if (listener != null) { listener(code) }
        else AppLogger.log("MarkwonWrapper", "onCopy listener not found for $view")
    }
}
