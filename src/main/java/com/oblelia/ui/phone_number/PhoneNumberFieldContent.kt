package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composables.PhoneNumberFieldBody
import country.CountryData
import app.functions.BinaryFunction
import kotlin.jvm.internal.Lambda

/**
 * Holds snapshot values of country and number, not their states, so changed values need a new
 * instance; all five inputs pass through unchanged.
 */
class PhoneNumberFieldContent(
    private val countryData: CountryData,
    private val phoneNumber: String,
    private val onValueChange: BinaryFunction<CountryData, String, Unit>,
    private val onSubmit: Function0<Unit>,
    private val supportingText: BinaryFunction<Composer?, Int, Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhoneNumberFieldBody(
            countryData,
            phoneNumber,
            onValueChange,
            onSubmit,
            supportingText
        )
    }
}
