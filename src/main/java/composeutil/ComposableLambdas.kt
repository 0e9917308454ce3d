package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The composer's remembered composable lambda for [key] running [block] (tracked), as compiled content slots take it. */
fun composableLambdaOf(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
