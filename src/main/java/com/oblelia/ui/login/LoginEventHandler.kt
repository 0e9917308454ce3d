/*
 * Dispatches LoginUiEvent values. A LoginEvent passes its status and message to the Apple-continue
 * callback, and a ToastEvent shows its message as a short Toast using the held context. Any other
 * event type does nothing.
 */
package com.oblelia.ui.login

import android.content.Context
import android.widget.Toast
import app.graphql.schema.StatusCode
import com.oblelia.viewmodel.login.LoginUiEvent

class LoginEventHandler(
    private val onContinueWithApple: (StatusCode, String?) -> Unit,
    private val context: Context
) : (LoginUiEvent) -> Unit {

    override fun invoke(event: LoginUiEvent) {
        when (event) {
            is LoginEvent -> {
                onContinueWithApple(event.status, event.errorMessage)
            }

            is ToastEvent -> {
                Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
