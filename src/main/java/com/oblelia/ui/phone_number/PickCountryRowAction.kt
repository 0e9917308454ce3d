/*
 * No-argument action that forwards the captured countryItem to pickedCountry, turning a selection
 * callback into one fixed handler per row.
 */
package com.oblelia.ui.phone_number

import country.CountryData
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class PickCountryRowAction(
    private val pickedCountry: UnaryFunction<CountryData, Unit>,
    private val countryItem: CountryData
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        pickedCountry(
            countryItem
        )
    }
}
