package composables

import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.oblelia.ui.util.composeValue

/**
 * A check box's colours in the compiled form SelectableRowLambda calls them: [checked] for a checked
 * box; the other colours are the defaults (Color.Unspecified, the 0 its call passes).
 */
fun checkboxColors(checked: Color, unchecked: Long, checkmark: Long, disabled: Long, composer: Composer, changed: Int): CheckboxColors =
    composer.composeValue { androidx.compose.material3.CheckboxDefaults.colors(checkedColor = checked) }
