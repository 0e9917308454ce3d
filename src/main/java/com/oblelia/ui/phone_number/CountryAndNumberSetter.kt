/*
 * Writes a picked country and phone number into two shared Compose states, so a single
 * (CountryData, String) callback updates both together.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import country.CountryData

class CountryAndNumberSetter(
    private val countryData: MutableState<CountryData>,
    private val phoneNumber: MutableState<String>
) : (CountryData, String) -> Unit {
    override fun invoke(data: CountryData, number: String) {
        countryData.value = data
        phoneNumber.value = number
    }
}
