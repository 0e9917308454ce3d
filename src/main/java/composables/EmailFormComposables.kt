package composables

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.functions.UnaryFunction
import com.oblelia.ui.email.EmailHintLambda
import com.oblelia.ui.email.EmailInputChangeLambda
import com.oblelia.ui.email.EmailSubmitLambda
import com.oblelia.ui.email.EmptyStateFactoryLambda
import com.oblelia.ui.email.ErrorMessageLambda
import com.oblelia.ui.email.OnEmailEnteredReference
import com.oblelia.ui.email.RequestFocusCoroutine
import country.CountryData
import countrypicker.CountryPicker

/*
 * The e-mail form of ui/email (its field, hint, error line, submit by button or keyboard, focus on
 * start) and the country list of ui/phone_number, under the names their pieces call.
 */

/**
 * The e-mail form: an optional line of [subTextRes], the address field and the [buttonTextRes]
 * button (off while a code is being sent); a submit hands the address to [sendVerificationCode].
 */
@Composable
fun emailFormContent(
    buttonTextRes: Int,
    subTextRes: Int?,
    autoFocus: Boolean,
    isSendingVerificationCodeInProgress: Boolean,
    sendVerificationCode: (String, String?, String?) -> Unit,
) {
    val context = LocalContext.current
    val emailAddress = remember { mutableStateOf("") }
    val errorMessageString = remember(calculation = EmptyStateFactoryLambda.NULL_STRING_STATE)
    val focusRequester = remember { FocusRequester() }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        subTextRes?.let { Text(stringResource(it)) }
        OutlinedTextField(
            value = emailAddress.value,
            onValueChange = EmailInputChangeLambda(emailAddress),
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = EmailHintLambda,
            isError = errorMessageString.value != null,
            supportingText = ErrorMessageLambda(errorMessageString),
            keyboardActions = KeyboardActions(onDone = EmailSubmitLambda(context, sendVerificationCode, emailAddress, errorMessageString)),
            singleLine = true,
        )
        Button(
            onClick = OnEmailEnteredReference(context, sendVerificationCode, emailAddress, errorMessageString),
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSendingVerificationCodeInProgress,
        ) { Text(stringResource(buttonTextRes)) }
    }
    if (autoFocus) LaunchedEffect(focusRequester, block = RequestFocusCoroutine(focusRequester))
}

/** Submits the typed address (without its error) to [sendVerificationCode]. */
@Suppress("UNUSED_PARAMETER")
fun onEmailEntered(
    context: Context,
    sendVerificationCode: (String, String?, String?) -> Unit,
    emailAddressDelegate: MutableState<String>,
    errorMessageStringDelegate: MutableState<String?>,
) {
    errorMessageStringDelegate.value = null
    sendVerificationCode(emailAddressDelegate.value, null, null)
}

/** The error line under the e-mail field; nothing while there is no error. */
@Composable
fun errorMessage(errorMessage: String?, isError: Boolean) {
    if (errorMessage != null) SupportingText(errorMessage, isError)
}

/** The country list of the phone-number field (CountryPickerDropdownContent). */
@Composable
fun CountryPickerDropdown(pickedCountry: UnaryFunction<CountryData, Unit>) = CountryPicker { pickedCountry.invoke(it) }
