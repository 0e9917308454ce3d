/*
 * Draws one country entry as a TextButton. Its click hands this entry's CountryData to the
 * pickedCountry callback through PickCountryItemAction, and the button's inner content comes from
 * PhoneNumberLambdas.textButtonContent.
 */
package com.oblelia.ui.phone_number

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import country.CountryData
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class CountryDropdownContent(
    private val pickedCountry: UnaryFunction<CountryData, Unit>,
    private val countryData: CountryData
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = PickCountryItemAction(
                pickedCountry,
                countryData
            ),
            content = PhoneNumberLambdas.textButtonContent
        )
    }
}
