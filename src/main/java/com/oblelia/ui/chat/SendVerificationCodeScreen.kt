/*
 * Keeps the typed number and an error message in remembered local state, and gets
 * PhoneNumberViewModel from Hilt. On send, it trims the number and passes it to
 * PhoneNumberSubmitHandler2, along with one callback that stores an error and another that reports
 * the trimmed number upward. Any edit to the field clears the error. SendVerificationCodeForm
 * reuses this screen with a back action that does nothing.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.oblelia.R
import com.oblelia.ui.settings.PhoneNumberSubmitHandler2
import com.oblelia.ui.settings.PhoneNumberViewModel
import composables.SettingsSectionHeader

/**
 * The settings' phone number entry (add, or replace the primary number when [phoneNumberExists]):
 * PhoneNumberSubmitHandler2 asks the server to send a code to the number; once sent,
 * [onVerificationCodeSent] gets the number, and a refused number shows the server's message under
 * the field.
 */
@Composable
fun SendVerificationCodeScreen(
    phoneNumberExists: Boolean,
    onVerificationCodeSent: (String) -> Unit,
    onBack: () -> Unit,
) {
    // hiltViewModel gives the instance held by the nearest ViewModelStoreOwner, so recomposition
    // keeps the same view model.
    val viewModel = hiltViewModel<PhoneNumberViewModel>()
    var phoneNumber by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SettingsSectionHeader(
            stringResource(if (phoneNumberExists) R.string.settings_update_phone_number else R.string.settings_add_phone_number),
        )
        OutlinedTextField(
            value = phoneNumber,
            onValueChange = { phoneNumber = it; error = null },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.settings_phone_number)) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            singleLine = true,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The same trimmed value is both submitted and reported, so "  +15551234 " is sent and
            // handed on as "+15551234". A new handler is built on each tap.
            TextButton(onClick = {
                val number = phoneNumber.trim()
                PhoneNumberSubmitHandler2(viewModel, phoneNumberExists)(number, { error = it }, { onVerificationCodeSent(number) })
            }) { Text(stringResource(R.string.settings_send_code)) }
            // Cancel uses the selection bar's cancel string and calls onBack, which does nothing
            // in SendVerificationCodeForm.
            TextButton(onClick = onBack) { Text(stringResource(R.string.lezchat_selection_cancel)) }
        }
    }
}

/** The phone number entry without a way back (PhoneVerificationContent). */
@Composable
fun SendVerificationCodeForm(phoneNumberExists: Boolean, onVerificationCodeSent: (String) -> Unit) =
    SendVerificationCodeScreen(phoneNumberExists, onVerificationCodeSent, {})
