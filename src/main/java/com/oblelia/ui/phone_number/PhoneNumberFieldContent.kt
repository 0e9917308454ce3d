/*
 * Composable content that draws PhoneNumberField from a fixed country and number. Edits leave
 * through onValueChange, submission through onSubmit, and supportingText is passed along as a
 * composable slot.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import countrypicker.PhoneNumberField
import country.CountryData
import kotlin.jvm.internal.Lambda

/**
 * phoneNumber is a plain String captured at construction, so showing an updated number needs a new
 * instance.
 */
class PhoneNumberFieldContent(
    private val countryData: CountryData,
    private val phoneNumber: String,
    private val onValueChange: (CountryData, String) -> Unit,
    private val onSubmit: () -> Unit,
    private val supportingText: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PhoneNumberField(
            countryData,
            phoneNumber,
            onValueChange,
            onSubmit,
            supportingText
        )
    }
}
