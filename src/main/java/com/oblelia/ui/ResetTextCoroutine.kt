/*
 * On a text change, stores the new text and clears collapsedText, forcing ExpandableTextContent to
 * re-measure.
 */
package com.oblelia.ui

import androidx.compose.runtime.MutableState

suspend fun ResetTextCoroutine(
    text: String,
    initialText: MutableState<String>,
    collapsedText: MutableState<String?>,
) {
    if (text != initialText.value) {
        initialText.value = text
        collapsedText.value = null
    }
}
