package composables

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.oblelia.R
import com.oblelia.ui.settings.AddEmailAction
import com.oblelia.ui.settings.ResendEmailAction
import com.oblelia.ui.settings.SettingsBaseViewModel
import com.oblelia.ui.settings.ShowMessage

/**
 * A confirmed address other than the primary one (the row EmailRowContent draws): the address as a
 * text button that makes it the primary address (AddEmailAction), and Remove (ResendEmailAction);
 * their outcome's message shows as a toast.
 */
@Composable
internal fun NonPrimaryEmailRow(email: String) {
    val viewModel = hiltViewModel<SettingsBaseViewModel>()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect ->
            if (effect is ShowMessage) Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = AddEmailAction(viewModel, email)) { Text(email) }
        TextButton(onClick = ResendEmailAction(viewModel, email)) { Text(stringResource(R.string.remove)) }
    }
}
