/*
 * Composable content that renders CountryPickerDropdown and passes pickedCountry through
 * unchanged, so the chosen CountryData reaches whoever supplied that callback.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import composables.CountryPickerDropdown
import country.CountryData
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class CountryPickerDropdownContent(
    private val pickedCountry: UnaryFunction<CountryData, Unit>,
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CountryPickerDropdown(
            pickedCountry,
        )
    }
}
