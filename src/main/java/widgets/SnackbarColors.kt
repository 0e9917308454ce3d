package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.ThemeSchemes
import com.oblelia.ui.pdl.components.SnackbarType

/** A snackbar's background in the current app color scheme: the error color for errors. */
@Composable
fun snackbarContainerColor(type: SnackbarType): Color {
    val scheme = ThemeSchemes.currentScheme(currentComposer)
    return Color((if (type == SnackbarType.ERROR) scheme.error else scheme.inverseSurface).toULong())
}

/** The text color on a snackbar of [type], matching [snackbarContainerColor]. */
@Composable
fun snackbarContentColor(type: SnackbarType): Color {
    val scheme = ThemeSchemes.currentScheme(currentComposer)
    return Color((if (type == SnackbarType.ERROR) scheme.onError else scheme.inverseOnSurface).toULong())
}
