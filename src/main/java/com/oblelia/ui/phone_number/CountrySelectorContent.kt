package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import composables.CountrySelector
import countries.CountryData
import app.functions.Function0
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

/**
 * Shows the selector for the captured country; choices are reported through pickedCountry, not
 * applied here.
 */
class CountrySelectorContent(
    private val countryData: CountryData,
    private val pickedCountry: UnaryFunction<CountryData, Unit>
) : Lambda<Unit>(2), Function0<Unit> {
    @Composable
    override fun invoke() {
        CountrySelector(
            countryData,
            pickedCountry,
        )
    }
}
