package app.graphql.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** [block] as a composable lambda kept under [key] (the runtime's composableLambda, tracked), as AttachmentItemsLambda calls it. */
fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
