package com.oblelia.ui.login

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.graphql.schema.StatusCode
import auth.LoginMethod
import com.oblelia.ui.util.compose
import composables.SupportingText
import loginscreens.ComposeSignupMethodScreen

/*
 * Login pieces in the compiled forms their restart lambdas in this package call.
 */

/** Continue with Google (LoginContentLambda22). */
@Suppress("UNUSED_PARAMETER")
fun GoogleSignInContent(onLogin: (StatusCode?, String?) -> Unit, composer: Composer, changed: Int) =
    composer.compose { ContinueWithGoogleButton(onLogin) }

/** The e-mail address a code went to; a click runs [onClick] (EmailAddressTextLambda). */
@Suppress("UNUSED_PARAMETER")
fun EmailAddressText(emailAddress: String, onClick: () -> Unit, textStyle: TextStyle, composer: Composer, changed: Int, default: Int) =
    composer.compose { Text(emailAddress, Modifier.clickable(onClick = onClick), style = textStyle) }

/** The line under the phone-number field: a valid number's note or the error (PhoneValidationContent). */
@Suppress("UNUSED_PARAMETER")
fun PhoneValidationStatusText(phoneValidationStatus: ValidationStatus, composer: Composer, changed: Int) =
    composer.compose { ValidationStatusText(phoneValidationStatus) }

@Composable
internal fun ValidationStatusText(status: ValidationStatus) {
    when (status) {
        is ValidResult -> status.message?.let { SupportingText(it) }
        is InvalidResult -> SupportingText(status.errorMessage, isError = true)
        EmptyValidationStatus -> {}
    }
}

/** The sign-up's birthday step for [signupMethod]; a finished sign-up runs [onSuccess] (SignupMethodLambda). */
fun SignupMethodScreen(signupMethod: LoginMethod, onSuccess: () -> Unit, composer: Composer, changed: Int) =
    ComposeSignupMethodScreen(signupMethod, onSuccess, composer, changed)
