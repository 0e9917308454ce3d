/*
 * Supplies a new MutableState holding the default CountryData. Under structural equality, setting
 * an equal value is not a change.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import country.CountryData

class CountryDataProvider(private val defaultCountryData: CountryData) : Function0<MutableState<CountryData>> {
    override fun invoke(): MutableState<CountryData> {
        return mutableStateOf(defaultCountryData, structuralEqualityPolicy())
    }
}
