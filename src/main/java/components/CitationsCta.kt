/*
 * Offers a text button, tagged for UI tests, that runs the given callback when tapped. Its label
 * comes from the citations string resource.
 */
package components

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.oblelia.R

/** The button under a reply that has citations: opens them. */
@Composable
fun CitationsCta(onCitationsClick: () -> Unit) {
    TextButton(onClick = onCitationsClick, modifier = Modifier.testTag("messageCitations")) {
        Text(stringResource(R.string.citations))
    }
}
