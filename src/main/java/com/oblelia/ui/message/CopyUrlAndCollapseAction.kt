/*
 * Runs the copy-URL callback, then collapses by setting expanded to false. If the callback throws,
 * expanded stays as it was.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

class CopyUrlAndCollapseAction(
    private val expanded: MutableState<Boolean>,
    private val onVideoCopyURL: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onVideoCopyURL.invoke()
        expanded.value = false
    }
}
