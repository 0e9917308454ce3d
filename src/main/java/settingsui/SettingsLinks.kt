package settingsui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.ui.settings.OpenUrlAction
import com.oblelia.ui.settings.SettingsSectionLambda

/** Opens [url] in the browser. */
fun OpenUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A settings link: the text of [titleRes]; a click opens the page of [urlRes]. */
@Composable
fun SettingsItem(titleRes: Int, urlRes: Int) {
    val context = LocalContext.current
    val url = stringResource(urlRes)
    Text(
        stringResource(titleRes),
        Modifier.fillMaxWidth().clickable(onClick = OpenUrlAction(context, url)).padding(vertical = 12.dp),
    )
}

/** The line between two settings links. */
@Composable
fun SettingsDivider() {
    HorizontalDivider()
}

/** The links of the settings screen (SettingsSectionLambda's list) on their own. */
@Composable
fun SettingsPreview() {
    SettingsSectionLambda.instance(Unit, currentComposer, 0)
}
