package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import com.oblelia.ui.util.compose
import components.PrimaryButton

/** The viewer-error screen in the compiled form RecoveryScreenComposable calls (composer and flags last). */
fun RecoveryScreen(onRetry: () -> Unit, composer: Composer, changed: Int) {
    composer.compose { RecoveryScreenContent(onRetry) }
}

/** Shown when the viewer could not be loaded: the error and a button that loads it again. */
@Composable
private fun RecoveryScreenContent(onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.something_went_wrong))
        Spacer(Modifier.height(16.dp))
        PrimaryButton(Modifier, stringResource(R.string.chat_list_retry), onRetry)
    }
}
