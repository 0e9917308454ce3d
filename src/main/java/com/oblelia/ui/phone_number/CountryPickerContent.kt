/*
 * A (Composer, Int) lambda object that renders the country picker through the util compose helper,
 * passing each picked country to the stored callback.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import country.CountryData
import countrypicker.CountryPicker

class CountryPickerContent(
    private val changed: Int,
    private val pickedCountry: (CountryData) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        composer.compose { CountryPicker(pickedCountry) }
    }
}
