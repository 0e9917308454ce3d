/*
 * Composable content that shows CountrySelector for the given CountryData and forwards
 * pickedCountry, so a new choice flows back to the caller.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import countrypicker.CountrySelector
import country.CountryData
import kotlin.jvm.internal.Lambda

class CountrySelectorContent(
    private val countryData: CountryData,
    private val pickedCountry: (CountryData) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CountrySelector(
            countryData,
            pickedCountry,
        )
    }
}
