/*
 * Wires PhoneNumberField the same way as PhoneNumberFieldContent: captured country, number text,
 * change and submit callbacks, and the supporting-text slot.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import countrypicker.PhoneNumberField
import country.CountryData
import kotlin.jvm.internal.Lambda

/**
 * All arguments are fixed values rather than states, so the rendered number changes only when the
 * wrapper is recreated with a new phoneNumber.
 */
class PhoneNumberFieldWrapper(
    private val countryData: CountryData,
    private val phoneNumber: String,
    private val onValueChange: (CountryData, String) -> Unit,
    private val onSubmit: () -> Unit,
    private val supportingText: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhoneNumberField(
            countryData,
            phoneNumber,
            onValueChange,
            onSubmit,
            supportingText,
        )
    }
}
