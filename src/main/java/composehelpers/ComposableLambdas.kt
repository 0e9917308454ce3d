package composehelpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.oblelia.ui.util.compose

/** The steps the compiled modal pieces of ui/base take for their composable lambdas. */
object ComposableLambdas {
    /** The restartable composable lambda of [block] under [key] in the composition of [composer]. */
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** [content] composed with [value] provided to it. */
    @Suppress("UNUSED_PARAMETER")
    fun provide(value: ProvidedValue<*>, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(value) { content(currentComposer, 0) } }
}
