/*
 * No-argument callback that empties the shared phone-number state, so anything reading it
 * recomposes with a blank field.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearPhoneNumberAction(
    private val phoneNumber: MutableState<String>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        phoneNumber.value = ""
    }
}
