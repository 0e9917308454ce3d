package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** The app's text in [fontSize]. */
@Composable
fun AppText(text: String, fontSize: TextUnit) = Text(text, fontSize = fontSize)
