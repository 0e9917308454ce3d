/*
 * Callback that writes each received string into the shared nullable error-message state; it only
 * ever stores non-null values.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class ErrorMessageSetter(private val errorMessageString: MutableState<String?>) :
    Lambda<Unit>(1), UnaryFunction<String, Unit> {
    override fun invoke(it: String) {
        errorMessageString.value = it
    }
}
