/*
 * No-argument action that, when invoked, passes the event callback and the country and
 * phone-number state holders to CacheUtils.submitPhoneNumber, rather than the values they contain.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.MutableState
import components.CacheUtils

class PhoneNumberSubmitAction(
    private val onLoginEvent: (LoginUiEvent) -> Unit,
    private val countryData: MutableState<CountryData?>,
    private val phoneNumber: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        CacheUtils.submitPhoneNumber(onLoginEvent, countryData, phoneNumber)
    }
}
