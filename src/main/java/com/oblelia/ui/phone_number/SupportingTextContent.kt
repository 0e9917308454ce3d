/*
 * Chooses the supporting line for the phone field: a non-empty error message wins, otherwise the
 * optional subTextRes string, otherwise nothing.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import composables.SupportingText
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda

class SupportingTextContent(
    private val subTextRes: Int?,
    private val errorMessageString: MutableState<String?>
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null or empty error falls through to subTextRes. For example, an error of "" with
        // subTextRes set shows the resource text.
        errorMessageString.value?.takeIf { it.isNotEmpty() }?.apply {
            SupportingText(
                errorMessageString.value,
                true,
            )
        } ?: subTextRes?.apply {
            SupportingText(
                stringResource(this)
            )
        }
    }
}
