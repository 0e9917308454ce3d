package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import composables.CountrySelector
import country.CountryData
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

/**
 * Shows the selector for the captured country; choices are reported through pickedCountry, not
 * applied here.
 */
class CountrySelectorContent(
    private val countryData: CountryData,
    private val pickedCountry: UnaryFunction<CountryData, Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CountrySelector(
            countryData,
            pickedCountry,
        )
    }
}
