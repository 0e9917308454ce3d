/*
 * Restart callback that holds the string list and modifier for TextList.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.TextList

// Recomposes `TextList` with the captured arguments.
class TextListLambda(
    private val textList: List<String>,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The `changed` argument is ignored. The stored changedFlags get bit 0 set before
     * updateChangedFlags, and defaultMask is passed unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TextList(textList, modifier, composer, updateChangedFlags(changedFlags or 1), defaultMask)
    }
}
