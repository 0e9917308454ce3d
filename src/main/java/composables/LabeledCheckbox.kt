package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.pdl.components.CheckboxContentLambda
import com.oblelia.ui.util.compose

/**
 * The design system's checkbox with its label, in the form its restart lambda (pdl CheckboxLambda)
 * calls it: the row CheckboxContentLambda draws.
 */
fun LabeledCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val content = CheckboxContentLambda(modifier, changed, checked, onCheckedChange, enabled, label)
    composer.compose { content() }
}
