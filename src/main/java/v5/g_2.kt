package v5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import composeutil.composableLambdaOf

/** The helpers the app's compiled composables call from this bag (merged by the minifier). */
object g_2 {
    /** The composer's remembered composable lambda for [key] running [block]. */
    fun m0(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambdaOf(composer, key, block)
}
