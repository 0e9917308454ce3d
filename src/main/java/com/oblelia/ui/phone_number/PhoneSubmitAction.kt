/*
 * Zero-argument submit callback that triggers onPhoneNumberEntered with the send callback and the
 * error, selected-country and phone-number states. As a Function0<Unit>, it fits
 * HideKeyboardAndSubmit's onSubmit or a button click.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import composables.onPhoneNumberEntered
import country.CountryData
import app.functions.TernaryFunction
import kotlin.jvm.internal.Lambda

class PhoneSubmitAction(
    private val sendVerificationCode: TernaryFunction<String, CountryData, Boolean, Unit>,
    private val errorMessageString: MutableState<String?>,
    private val countryData: MutableState<CountryData?>,
    private val phoneNumber: MutableState<String>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onPhoneNumberEntered(
            sendVerificationCode,
            errorMessageString,
            countryData,
            phoneNumber,
        )
    }
}
