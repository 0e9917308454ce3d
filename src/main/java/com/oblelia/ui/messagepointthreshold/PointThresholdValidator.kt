package com.oblelia.ui.messagepointthreshold

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.R

/**
 * [PointThresholdValidator]
 *
 * Checks the entered point price threshold, stores the matching error message (null when the
 * value is valid) in [errorMessageString] and the entered value in [pointPriceThresholdTextFieldValue].
 */
class PointThresholdValidator(
    val context: Context,
    /**
     * a mutable state for this [errorMessageString]
     */
    val errorMessageString: MutableState<String?>,
    val pointPriceThresholdTextFieldValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    /**
     * The text is stored even when it is invalid, so the field keeps showing what was typed.
     */
    override fun invoke(it: TextFieldValue) {
        val pointPriceThreshold = it.text
        val errorMessage =
            when {
                pointPriceThreshold.isEmpty() -> R.string.point_threshold_empty_error
                pointPriceThreshold.toIntOrNull() == null -> R.string.point_threshold_not_valid_error
                // toInt cannot throw here, because toIntOrNull has already succeeded on the same
                // text.
                pointPriceThreshold.toInt() < 0 -> R.string.point_threshold_less_than_zero_error
                else -> null
            }
        // A valid value stores null, which clears any earlier error.
        errorMessageString.value = errorMessage?.let {
            context.getString(
                it
            )
        }
        pointPriceThresholdTextFieldValue.value = it
    }
}
