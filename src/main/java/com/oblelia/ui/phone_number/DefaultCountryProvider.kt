package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.y4_2
import composeutil.mutableStateOf
import countries.CountryData
import app.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultCountryProvider(
    private val defaultCountryData: CountryData,
) : Lambda<MutableState<CountryData?>>(0), Function0<MutableState<CountryData?>> {
    /**
     * Each call creates a fresh state seeded with the default country; later picks change only
     * that state.
     */
    override fun invoke(): MutableState<CountryData?> = mutableStateOf(defaultCountryData, y4_2.a)
}
