/*
 * Draws the message-point threshold editor: a description with an info tooltip, a single-line text
 * field, and reset, cancel and save buttons. The form owns two states, the field's text and an
 * error message, and hands both to PointThresholdValidator so that each edit is checked before it
 * is shown. The error state drives the field's error styling and supporting line, and it disables
 * save. InfoTooltipBox pairs a persistent tooltip state with a coroutine scope for its icon
 * button, and ResetLink is a plain text button.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.ui.messagepointthreshold.ClickActionContent
import com.oblelia.ui.messagepointthreshold.DefaultStateFactory
import com.oblelia.ui.messagepointthreshold.PointThresholdValidator
import com.oblelia.ui.messagepointthreshold.SaveClickAction
import com.oblelia.ui.messagepointthreshold.TextResourceContent
import com.oblelia.ui.messagepointthreshold.TooltipBoxContent
import com.oblelia.ui.messagepointthreshold.TooltipIconButtonContent

/**
 * The threshold editor's body: [descriptionRes] with the info tooltip, the field holding
 * [pointPriceThreshold] (each edit checked by PointThresholdValidator, its error shown under it and
 * save held back while there is one), reset (when given), cancel and save (SaveClickAction).
 */
@Composable
internal fun PointThresholdForm(descriptionRes: Int, pointPriceThreshold: Int, onSaveClick: (String) -> Unit, onCancelClick: () -> Unit, onResetClick: (() -> Unit)?) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val errorMessage = remember { DefaultStateFactory() as MutableState<String?> }
    // Keyed on pointPriceThreshold, so a new threshold from the caller replaces whatever was
    // typed. For example, a threshold of 50 shows "50".
    val value = remember(pointPriceThreshold) { mutableStateOf(TextFieldValue(pointPriceThreshold.toString())) }
    // Rebuilt only when the value state object changes, so the validator always writes into the
    // same field state and error state that the form reads.
    val onValueChange = remember(value) { PointThresholdValidator(context, errorMessage, value) }
    Column(Modifier.padding(AppDimens.contentPadding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(descriptionRes), Modifier.weight(1f))
            TextResourceContent(R.string.point_threshold_info, 0)(currentComposer, 0)
        }
        // Both isError and supportingText follow errorMessage: null hides the line under the
        // field, and any string shows it in error style.
        OutlinedTextField(
            value = value.value,
            onValueChange = onValueChange,
            modifier = Modifier.testTag("pointThresholdField"),
            isError = errorMessage.value != null,
            supportingText = errorMessage.value?.let { { Text(it) } },
            singleLine = true,
        )
        Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            // Reset appears only when the caller passes onResetClick; when it is null, only cancel
            // and save remain.
            if (onResetClick != null) ClickActionContent(0, onResetClick)(currentComposer, 0)
            TextButton(onClick = onCancelClick) { Text(stringResource(R.string.lezchat_selection_cancel)) }
            // SaveClickAction gets the state holder rather than its text, so it reads what is
            // typed at click time. Save stays disabled while any error is set.
            TextButton(onClick = SaveClickAction(value, onSaveClick), enabled = errorMessage.value == null) {
                Text(stringResource(R.string.settings_save))
            }
        }
    }
}

/** The info icon (TooltipIconButtonContent); a click shows [textRes] in a rich tooltip (TooltipBoxContent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InfoTooltipBox(textRes: Int) {
    // A persistent tooltip stays open until it is dismissed instead of timing out, which gives the
    // rich info text time to be read.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // Showing or hiding a TooltipState is a suspend call, so the icon button content needs this
    // scope along with the state.
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
        tooltip = { TooltipBoxContent(textRes, 0)(this, currentComposer, 0) },
        state = tooltipState,
    ) {
        TooltipIconButtonContent(scope, tooltipState)(currentComposer, 0)
    }
}

/** The threshold editor's reset link. */
@Composable
internal fun ResetLink(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.point_threshold_reset)) }
}
