/*
 * Draws an outlined button whose content row holds a resource icon and then a resource string,
 * vertically centred and separated by AppDimens.paddingSmall.
 */
package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens

/** A button with the [iconRes] icon before the [textRes] text (as IconTextButtonContent calls it). */
@Composable
fun IconTextButton(textRes: Int, iconRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier sizes and places the whole button, not the inner row.
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall)) {
            // The null description leaves the icon out of accessibility, and the text beside it
            // labels the button.
            Icon(painterResource(iconRes), null)
            Text(stringResource(textRes))
        }
    }
}
