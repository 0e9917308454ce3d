/*
 * Shows a settings section header, an e-mail field and a send-code button. The button trims the
 * typed address and passes it to an EmailSubmitFunction built on the Hilt-provided
 * SettingsViewModelBase, along with two callbacks: one stores an error message and the other
 * passes the trimmed address to onVerificationCodeSent. The error is local state that marks the
 * field as invalid and appears under it until the next edit.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.oblelia.ui.settings.EmailSubmitFunction
import com.oblelia.ui.settings.SettingsViewModelBase

/**
 * The add-e-mail screen: an address field whose submit sends a verification code there
 * (EmailSubmitFunction); once sent, [onVerificationCodeSent] gets the address; a refused address
 * shows the server's message under the field.
 */
@Composable
fun VerificationCode(onVerificationCodeSent: (String) -> Unit) {
    val viewModel = hiltViewModel<SettingsViewModelBase>()
    // Both values are held in remember, so they survive recomposition but start over when the
    // screen leaves the composition. A null error means no message and no error styling.
    var email by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SettingsSectionHeader(stringResource(R.string.settings_add_email))
        // Each edit clears the error, so a server message about an earlier address never stays
        // under a changed one. supportingText is null, so there is no slot, whenever error is
        // null.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it; error = null },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.email_input_hint)) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            singleLine = true,
        )
        TextButton(onClick = {
            val address = email.trim()
            EmailSubmitFunction(viewModel)(address, { error = it }, { onVerificationCodeSent(address) })
        }) { Text(stringResource(R.string.settings_send_code)) }
    }
}
