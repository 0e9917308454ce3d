/*
 * Closes the dialog by clearing the shared show flag, then forwards the chosen country to the
 * wrapped pick callback.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import country.CountryData

class CountryPickedDismiss(
    private val showDialog: MutableState<Boolean>,
    private val pickedCountry: (CountryData) -> Unit,
) : (CountryData) -> Unit {
    override fun invoke(it: CountryData) {
        showDialog.value = false
        pickedCountry(it)
    }
}
