/*
 * Draws a full-width outlined Google button that is enabled only while the view model's
 * loadingFlow holds true. A click launches GoogleSignInCoroutine in the view model's scope and
 * stores its job in signInJob. Two activity-result launchers, one taking an IntentSender request
 * and one a plain Intent, pass their results to ActivityResultHandler. LoginCollect runs once per
 * view model and receives both launchers along with onLogin.
 */
package com.oblelia.ui.login

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.StatusCode
import com.oblelia.R
import kotlinx.coroutines.launch

/**
 * The login's "Continue with Google": asks Credential Manager for a Google ID token
 * (GoogleSignInCoroutine) and hands the backend's answer to [onLogin]; the effects of
 * GoogleSignInViewModel (LoginCollect) launch the one-tap and fallback pickers when it asks.
 */
@Composable
fun ContinueWithGoogleButton(onLogin: (StatusCode?, String?) -> Unit) {
    val viewModel = hiltViewModel<GoogleSignInViewModel>()
    val context = LocalContext.current
    // collectAsState recomposes the button each time loadingFlow emits a new value.
    val enabled by viewModel.loadingFlow.collectAsState()
    // Launchers are registered on every composition in the same order. Between the two handlers
    // only the first argument differs: 0 here and 1 for the fallback.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(0, viewModel))
    val fallbackLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(1, viewModel))
    // LoginCollect keeps the launchers, context and onLogin from the composition that started it.
    LaunchedEffect(viewModel) { LoginCollect(viewModel, context, onLogin, launcher, fallbackLauncher) }
    // Each click launches a new job and overwrites signInJob with it.
    OutlinedButton(
        onClick = { viewModel.signInJob = viewModel.viewModelScope.launch { GoogleSignInCoroutine(viewModel, context)() } },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
    ) { Text(stringResource(R.string.login_continue_with_google)) }
}
