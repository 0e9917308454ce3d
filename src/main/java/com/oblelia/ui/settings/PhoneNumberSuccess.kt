/*
 * toString prints Success(phoneNumber=…) rather than the class name a data class prints by
 * default.
 */
package com.oblelia.ui.settings

data class PhoneNumberSuccess(val phoneNumber: String) : PhoneNumberResult {
    override fun toString(): String = "Success(phoneNumber=$phoneNumber)"
}
