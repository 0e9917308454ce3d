/*
 * Reads actualCollapsedMaxHeight afresh on each call, so callers get its current value rather than
 * a snapshot.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class CollapsedHeightLambda(
    private val actualCollapsedMaxHeight: State<Int>,
) : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int = actualCollapsedMaxHeight.value
}
