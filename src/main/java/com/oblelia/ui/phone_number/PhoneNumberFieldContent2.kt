package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import country.CountryData
import countrypicker.PhoneNumberField

class PhoneNumberFieldContent2(
    private val countryData: CountryData,
    private val phoneNumber: String,
    private val onValueChange: (CountryData, String) -> Unit,
    private val onSubmit: () -> Unit,
    private val supportingText: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The value argument is ignored. All field inputs and the flags come from construction time,
     * with bit 0 of the flags set.
     */
    override fun invoke(composer: Composer, value: Int) {
        PhoneNumberField(
            countryData = countryData,
            phoneNumber = phoneNumber,
            onValueChange = onValueChange,
            onSubmit = onSubmit,
            supportingText = supportingText,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
