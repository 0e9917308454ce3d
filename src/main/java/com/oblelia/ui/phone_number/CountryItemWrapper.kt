/*
 * A (Composer, Int) lambda object that renders a CountrySelector for the stored country through
 * the util compose helper, forwarding picks to the stored callback.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import country.CountryData
import countrypicker.CountrySelector

class CountryItemWrapper(
    private val countryData: CountryData,
    private val pickedCountry: (CountryData) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        composer.compose { CountrySelector(countryData, pickedCountry) }
    }
}
