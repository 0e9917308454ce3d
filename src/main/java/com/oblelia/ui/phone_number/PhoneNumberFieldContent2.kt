/*
 * A (Composer, Int) lambda object that renders the phone number field through the util compose
 * helper, passing in the stored country, number, change and submit callbacks and supporting text.
 * Edits and submits go straight to the stored callbacks; this object keeps no state of its own.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.oblelia.ui.util.compose
import country.CountryData
import countrypicker.PhoneNumberField

class PhoneNumberFieldContent2(
    private val countryData: CountryData,
    private val phoneNumber: String,
    private val onValueChange: (CountryData, String) -> Unit,
    private val onSubmit: () -> Unit,
    private val supportingText: @Composable () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        composer.compose {
            PhoneNumberField(
                countryData = countryData,
                phoneNumber = phoneNumber,
                onValueChange = onValueChange,
                onSubmit = onSubmit,
                supportingText = supportingText,
            )
        }
    }
}
