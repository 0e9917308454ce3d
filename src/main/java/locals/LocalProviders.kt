package locals

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.util.compose

/** Composition locals and content lambdas in the compiled form MessageRowContent calls them. */
object LocalProviders {
    /** Composes [content] with [value] provided. */
    fun provide(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        composer.compose { CompositionLocalProvider(value) { content(currentComposer, 0) } }
    }

    /** The content lambda itself (the compiled form keys it by [key] for its restart scope). */
    fun composableLambda(composer: Composer, key: Int, block: (Composer, Int) -> Unit): (Composer, Int) -> Unit = block
}
