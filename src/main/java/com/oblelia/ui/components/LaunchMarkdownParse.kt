/*
 * Starts a coroutine on Dispatchers.Default that renders the markdown off the caller's thread. It
 * stores the result paired with its source string, so readers can tell which input it belongs to,
 * and returns the Job.
 */
package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

fun CoroutineScope.LaunchMarkdownParse(
    markdown: String,
    markdownRender: MarkdownRenderer,
    parsedInput: MutableState<Pair<String, Spanned>?>,
) = this.launch(Dispatchers.Default) {
        parsedInput.value = Pair(
            markdown,
            markdownRender.render(markdown),
        )
    }
