/*
 * Composable content that draws VerificationButton from a label resource id, an optional sub-text
 * resource and the send callback, which takes a String, a CountryData and a Boolean.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import composables.VerificationButton
import country.CountryData
import app.functions.TernaryFunction
import kotlin.jvm.internal.Lambda

class VerificationButtonContent(
    private val buttonText: Int,
    private val subTextRes: Int?,
    private val sendVerificationCode: TernaryFunction<String, CountryData, Boolean, Unit>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        VerificationButton(
            buttonText,
            subTextRes,
            sendVerificationCode,
        )
    }
}
