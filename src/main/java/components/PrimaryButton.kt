package components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.pdl.components.ButtonVariant
import com.oblelia.ui.util.compose

/** The app's filled button: its label as the text, the click as given. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

/**
 * [PrimaryButton] in the compiled form EmailRowContent calls: [text] and the click; the variant and
 * the flag keep the filled look, a null [modifier] is none.
 */
@Suppress("UNUSED_PARAMETER")
fun PrimaryButton(
    text: String, variant: ButtonVariant, modifier: Modifier?, loading: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) = composer.compose { PrimaryButton(modifier ?: Modifier, text, onClick) }

/** A text button labelled [text], in the compiled form EmailRowContent calls. */
@Suppress("UNUSED_PARAMETER")
fun TextButton(text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { androidx.compose.material3.TextButton(onClick = onClick) { Text(text) } }
