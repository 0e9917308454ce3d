/*
 * Renders the country selector for the phone input, turning a country pick into onValueChange
 * while keeping the current number. When the masked changed bits and the composer allow skipping,
 * it skips its group instead of redrawing.
 */
package com.oblelia.ui.phone_number

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import country.CountryData
import countrypicker.CountrySelector
import com.oblelia.ui.util.compose

class PhoneInputContent(
    private val countryData: CountryData,
    private val onValueChange: (CountryData, String) -> Unit,
    private val phoneNumber: String,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {

            composer.compose {
            Row {
                Column {
                    // Keyed on the callback and the number, remember builds a new handler only
                    // when either changes, so the selector otherwise keeps the same callback
                    // instance.
                    val onClick = remember(onValueChange, phoneNumber) {
                        CountryClickHandler(
                            phoneNumber = phoneNumber,
                            onValueChange = onValueChange
                        )
                    }
                    CountrySelector(countryData, onClick)
                }
            }
            }

        } else {
            composer.skipToGroupEnd()
        }
    }
}
