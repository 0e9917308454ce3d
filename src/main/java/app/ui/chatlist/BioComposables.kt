package app.ui.chatlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.ui.editbio.view.EditBioContentLambda

/** A screen-wide message, the text of [titleRes], shown when content could not be loaded. */
@Composable
fun ErrorView(titleRes: Int) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(titleRes))
    }
}

/** The bio editor: [bio] to edit (none is empty), its changes and the save click. */
@Composable
fun BioEditor(bio: String?, onValueChange: (String) -> Unit, onSaveClick: () -> Unit) {
    EditBioContentLambda(bio.orEmpty(), onValueChange, onSaveClick).invoke()
}
