package labels

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A drawer item's label. */
@Composable
fun DrawerLabelUi(labelResId: Int) = Text(stringResource(labelResId), style = MaterialTheme.typography.bodyLarge)
