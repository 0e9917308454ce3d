package styles

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A checkbox's colours: the box when checked and unchecked, the check mark, and the box of a
 * disabled checkbox either way.
 */
@Composable
fun checkboxColors(checked: Color, unchecked: Color, checkmark: Color, disabled: Color): CheckboxColors =
    CheckboxDefaults.colors(
        checkedColor = checked,
        uncheckedColor = unchecked,
        checkmarkColor = checkmark,
        disabledCheckedColor = disabled,
        disabledUncheckedColor = disabled,
    )
