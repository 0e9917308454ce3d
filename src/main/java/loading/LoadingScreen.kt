/*
 * Shows a centered spinner with a message, filling the whole screen while loading.
 */
package loading

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A screen still loading (HomeScreen's loading state): a spinner over [messageRes]. */
@Composable
fun LoadingScreen(@StringRes messageRes: Int) {
    // Both arrangements together keep the spinner and text centered at every screen size.
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner is indeterminate, with no progress value.
        CircularProgressIndicator()
        // messageRes must name a string resource.
        Text(stringResource(messageRes))
    }
}
