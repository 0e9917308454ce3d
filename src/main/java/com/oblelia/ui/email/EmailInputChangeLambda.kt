/*
 * Stores each edit of the email field into shared state with all spaces removed.
 */
package com.oblelia.ui.email

import androidx.compose.runtime.MutableState

internal class EmailInputChangeLambda(
    private val emailAddressDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        emailAddressDelegate.value = value.replace(" ", "")
    }
}
