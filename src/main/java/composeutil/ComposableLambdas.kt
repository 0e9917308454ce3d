@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composeutil

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.oblelia.ui.util.composeValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The composer's remembered composable lambda for [key] running [block] (tracked), as compiled content slots take it. */
fun composableLambdaOf(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

/** Sets [modifier], materialized in the composition, on the layout node being composed (Layout.kt's materializer). */
internal fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = { updater, composer, _ ->
    val materialized = composer.materialize(modifier)
    updater.update { set(materialized, ComposeUiNode.SetModifier) }
}

/** The measure policy of a Row with these arrangement and alignment, in the composition [composer] composes. */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    composer.composeValue { androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
