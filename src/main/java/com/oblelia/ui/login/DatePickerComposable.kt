/*
 * Draws the confirm button of a date picker. Its click runs DatePickerConfirmAction over the same
 * view model, picker state and visibility flag that this class holds. Its label comes from
 * LoginComposableLambdas.datePickerConfirmContent.
 */
package com.oblelia.ui.login

import androidx.compose.material3.DatePickerState as z7_2
import androidx.compose.material3.ExperimentalMaterial3Api
import com.oblelia.ui.util.compose
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerComposable(private val viewModel: LoginViewModel, private val datePickerState: z7_2, private val showDatePickerState: MutableState<Boolean>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new DatePickerConfirmAction is built on every pass that is not skipped. It reads
            // the picker state only when clicked, so it always uses the latest selection.
            composer.compose {
                androidx.compose.material3.TextButton(
                    DatePickerConfirmAction(
                        viewModel,
                        datePickerState,
                        showDatePickerState
                    ),
                    content = LoginComposableLambdas.datePickerConfirmContent,
                )
            }
        }
    }
}
