/*
 * A (Composer, Int) lambda object that, when invoked, renders the country icon for the stored
 * country code and modifier through the util compose helper.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import androidx.compose.ui.Modifier
import countrypicker.CountryIcon

class CountryCodeContent(
    private val changed: Int,
    private val default: Int,
    private val modifier: Modifier,
    private val countryCode: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        composer.compose { CountryIcon(modifier, countryCode) }
    }
}
