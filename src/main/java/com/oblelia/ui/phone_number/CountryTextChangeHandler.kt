/*
 * Adapts a one-argument text callback to onValueChange by pairing each new string with the
 * CountryData captured at construction.
 */
package com.oblelia.ui.phone_number

import country.CountryData
import kotlin.jvm.internal.Lambda

class CountryTextChangeHandler(
    private val onValueChange: (CountryData, String) -> Unit,
    private val countryData: CountryData
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        onValueChange(countryData, it)
    }
}
