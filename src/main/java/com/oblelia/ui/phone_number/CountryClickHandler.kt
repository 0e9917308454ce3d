/*
 * Turns a country pick into a change callback, pairing it with the phone number captured at
 * construction.
 */
package com.oblelia.ui.phone_number

import country.CountryData

class CountryClickHandler(
    private val phoneNumber: String,
    private val onValueChange: (CountryData, String) -> Unit,
) : (CountryData) -> Unit {
    override fun invoke(it: CountryData) {
        onValueChange(it, phoneNumber)
    }
}
