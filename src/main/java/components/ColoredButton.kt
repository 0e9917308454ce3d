package components

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.patterns.ContentDescriptionIcon
import com.oblelia.ui.util.compose

/**
 * An icon button in [colors] showing ContentDescriptionIcon (the button icon, described by
 * [contentDescription]), in the compiled form its restart lambda ColoredButtonRecomposer calls;
 * default bit 1 leaves [colors] at the icon button's own.
 */
fun coloredButton(contentDescription: String, colors: IconButtonColors, onClick: () -> Unit, composer: Composer?, changed: Int, default: Int) =
    composer!!.compose {
        IconButton(onClick, colors = if (default and 2 != 0) IconButtonDefaults.iconButtonColors() else colors) {
            ContentDescriptionIcon(contentDescription, changed)(currentComposer, 0)
        }
    }
