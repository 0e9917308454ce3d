@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.theme.currentScheme
import app.theme.secondaryText
import com.oblelia.R
import com.oblelia.ui.patterns.ArrowBackIcon
import com.oblelia.ui.util.compose

/*
 * The ui/patterns pieces in the form their restart lambdas (ErrorTextRecomposer, ErrorRetryRecomposer,
 * TitleTextRecomposer, TopBarRecomposer) call them: the arguments, the
 * composer, the changed flags and the default mask (bit n set: argument n takes its default).
 */

private fun isDefault(default: Int, bit: Int) = default and (1 shl bit) != 0

/** [text] in the error colour while [isError], else in the secondary text colour. */
fun errorText(text: String, isError: Boolean, composer: Composer?, changed: Int, default: Int) {
    composer!!.compose {
        Text(text, color = if (isError) MaterialTheme.colorScheme.error else currentScheme().secondaryText)
    }
}

/** The error [errorRes] (a generic one by default) with a retry button where [onRetry] is given. */
fun errorRetry(errorRes: Int, changed: Int, default: Int, composer: Composer?, modifier: Modifier?, onRetry: (() -> Unit)?) {
    composer!!.compose {
        Column(
            if (isDefault(default, 1) || modifier == null) Modifier else modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(if (isDefault(default, 0)) R.string.generic_error_message else errorRes))
            if (onRetry != null) TextButton(onClick = onRetry) { Text(stringResource(R.string.chat_list_retry)) }
        }
    }
}

/** The title [title] (a string resource) with its alignment and size (packed). */
fun titleText(title: Int, modifier: Modifier, textAlign: Int, fontSize: Long, composer: Composer?, changed: Int, default: Int) {
    composer!!.compose {
        Text(
            stringResource(title),
            if (isDefault(default, 1)) Modifier else modifier,
            textAlign = if (isDefault(default, 2)) null else TextAlign(textAlign),
            fontSize = if (isDefault(default, 3)) TextUnit.Unspecified else TextUnit(fontSize),
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/** A top app bar titled [title] (a tap on the title calls [onClick]) with its navigation icon and actions. */
@OptIn(ExperimentalMaterial3Api::class)
fun topBar(
    title: String, onClick: () -> Unit, navigationIcon: ((Composer?, Int) -> Unit)?,
    actions: ((RowScope, Composer?, Int) -> Unit)?, composer: Composer?, changed: Int, default: Int,
) {
    composer!!.compose {
        TopAppBar(
            title = { Text(title, Modifier.clickable(onClick = onClick)) },
            navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
            actions = { actions?.invoke(this, currentComposer, 0) },
        )
    }
}

/** The generic error with a retry button ([errorRetry]), as RetryContentWrapper calls it. */
fun RetryContent(onRetry: () -> Unit, composer: Composer, changed: Int) {
    errorRetry(0, changed, 3, composer, null, onRetry)
}

/** The top bar's back button: the back arrow ([ArrowBackIcon]) calling [onClick] (ClickRecomposer, ClickableRecomposer). */
fun clickableContent(onClick: () -> Unit, composer: Composer?, changed: Int) {
    composer!!.compose { IconButton(onClick) { ArrowBackIcon.ICON(currentComposer, 0) } }
}
