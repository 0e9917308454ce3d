package settingsui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The text of a string resource (TextResourceLambda). */
@Composable
fun TextResource(textRes: Int) = Text(stringResource(textRes))
