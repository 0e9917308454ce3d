/*
 * A stateless bio editor. The field shows bio and reports each edit through onValueChange, so the
 * caller must feed the new text back for typing to appear. Save calls onSaveClick with no
 * argument, so the caller saves the text it holds.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R

/** The bio field and its save button. */
@Composable
fun editBioContent(bio: String, onValueChange: (String) -> Unit, onSaveClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // minLines = 3 keeps the field at least three lines tall, even when bio is empty.
        OutlinedTextField(value = bio, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth(), minLines = 3)
        Button(onClick = onSaveClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.settings_save)) }
    }
}
