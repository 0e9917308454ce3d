/*
 * Binds one CountryData to pickedCountry as a no-argument action; CountryDropdownContent uses it
 * as its TextButton's onClick.
 */
package com.oblelia.ui.phone_number

import country.CountryData
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class PickCountryItemAction(
    private val pickedCountry: UnaryFunction<CountryData, Unit>,
    private val countryData: CountryData
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        pickedCountry(
            countryData
        )
    }
}
