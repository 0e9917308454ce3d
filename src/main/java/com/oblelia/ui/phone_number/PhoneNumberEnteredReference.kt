/*
 * Callable that runs onPhoneNumberEntered with the send callback and the three shared states it
 * was built with. It makes the same call as PhoneSubmitAction, but is shaped as a function
 * reference.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import composables.onPhoneNumberEntered
import country.CountryData
import app.functions.TernaryFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class PhoneNumberEnteredReference(
    private val sendVerificationCode: TernaryFunction<String, CountryData, Boolean, Unit>,
    private val errorMessageString: MutableState<String?>,
    private val countryData: MutableState<CountryData?>,
    private val phoneNumber: MutableState<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "onPhoneNumberEntered",
    "PhoneNumberForm\$lambda\$10\$onPhoneNumberEntered(Lkotlin/jvm/functions/Function3;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
    0
), Function0<Any?> {
    /**
     * Passes the state holders themselves rather than their current values, so the callee works
     * with whatever those states hold at call time.
     */
    override fun invoke() {
        onPhoneNumberEntered(
            sendVerificationCode,
            errorMessageString,
            countryData,
            phoneNumber
        )
    }
}
