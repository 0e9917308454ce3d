package app.ui.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import androidx.compose.ui.Modifier

/** A thin horizontal line across the screen. */
@Composable
fun DividerLine(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}

/** The app's merged composables under the name their restart lambdas call (the file UiComposablesKt takes the class name). */
object UiComposables {
    /**
     * [DividerLine] in the compiled form its restart lambda (ui/patterns ModifierRecomposer: the
     * modifier, changed and default of a composable whose one parameter is a modifier) calls;
     * default bit 1 leaves [modifier] at its default.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createNestedScrollModifier(modifier: Modifier, composer: Composer?, changed: Int, default: Int) =
        composer!!.compose { DividerLine(if (default and 1 != 0) Modifier else modifier) }
}
