/*
 * One shared, stateless callback that takes an Offset; each call returns at once with no effect.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Ignores the offset it receives
internal object ColorReaderLambda : Lambda<Unit>(1),
    Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
    }
}
