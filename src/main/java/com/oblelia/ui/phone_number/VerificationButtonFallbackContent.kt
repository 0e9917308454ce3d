/*
 * Renders VerificationButton exactly as VerificationButtonContent does, from the same three
 * arguments. subTextRes may be null and is then passed on as null.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import composables.VerificationButton
import country.CountryData
import app.functions.TernaryFunction
import kotlin.jvm.internal.Lambda

class VerificationButtonFallbackContent(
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
