/*
 * Factory that seeds a nullable country state with the given default. Structural equality means
 * that writing a CountryData equal to the current one does not count as a change.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import country.CountryData
import kotlin.jvm.internal.Lambda

class DefaultCountryProvider(
    private val defaultCountryData: CountryData,
) : Lambda<MutableState<CountryData?>>(0), Function0<MutableState<CountryData?>> {
    override fun invoke(): MutableState<CountryData?> = mutableStateOf(defaultCountryData, structuralEqualityPolicy())
}
