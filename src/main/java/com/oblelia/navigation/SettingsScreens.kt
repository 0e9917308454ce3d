package com.oblelia.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.ui.settings.CollectSettingsEffectJob
import com.oblelia.ui.settings.DispatchSettingsEvent
import com.oblelia.ui.settings.SettingsEvent
import com.oblelia.ui.settings.EmailVerificationWrapper
import com.oblelia.ui.settings.ModalUiModelContent
import com.oblelia.ui.settings.NoOpAction
import com.oblelia.ui.settings.PhoneNumberDialogContent
import com.oblelia.ui.settings.SettingsLifecycleEffect
import com.oblelia.ui.settings.SettingsModalStateGetter
import com.oblelia.ui.settings.SettingsScreenContent2
import com.oblelia.ui.settings.VerificationCodeLambda
import com.oblelia.viewmodel.settings.SettingsViewModel

/*
 * The settings destinations of SettingsNavGraphBuilder. Each screen takes its view model (where its
 * content piece does not take one itself) and hands its state and events to the content pieces of
 * ui/settings and of this package.
 */

/** settingsStart: the settings list, with its modal (default bot, message point threshold). */
@Composable
fun SettingsStartScreen(navController: NavHostController, onSubscribeClick: () -> Unit) {
    val settingsViewModel = hiltViewModel<SettingsViewModel>()
    val settingsUiState = settingsViewModel.uiState.collectAsState()
    val settingsModalState = settingsViewModel.modalState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The view model syncs purchases again when the screen resumes after a pause.
    DisposableEffect(lifecycleOwner, settingsViewModel, effect = SettingsLifecycleEffect(lifecycleOwner, settingsViewModel))
    LaunchedEffect(settingsViewModel, block = CollectSettingsEffectJob(settingsViewModel, context))
    // Each time the list comes into view (again after an e-mail's or phone number's code check, whose
    // answer the cache keeps under the mutation's own path), it asks for the viewer again.
    LaunchedEffect(settingsViewModel) { DispatchSettingsEvent { settingsViewModel.onSettingsEvent(it as SettingsEvent) }() }
    val onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit = remember(navController) {
        { primaryPhoneNumber -> PhoneNumberSettingsAction(navController)(primaryPhoneNumber != null) }
    }
    SettingsScreenContent2(
        settingsUiState,
        onNavigateToAddOrUpdatePhoneNumber,
        AddEmailSettingsAction(navController),
        onSubscribeClick,
        0,
        settingsViewModel,
        NoOpAction,
    )(currentComposer, 0)
    ModalUiModelContent(0, SettingsModalStateGetter(settingsModalState))(currentComposer, 0)
}

/** settingsAddEmail: sends a verification code to a new address, then opens its verification. */
@Composable
fun SettingsAddEmailScreen(navController: NavHostController) {
    VerificationCodeLambda { emailAddress ->
        navController.navigate("settingsVerifyEmailVerificationCode?emailAddress=" + Uri.encode(emailAddress))
    }.invoke()
}

/** settingsAddPhoneNumber: sends a code to a new number, then opens its verification. */
@Composable
fun SettingsAddPhoneNumberScreen(navController: NavHostController) {
    PhoneNumberDialogContent(
        phoneNumberExists = false,
        onVerificationCodeSent = { phoneNumber ->
            navController.navigate("settingsVerifyAddPhoneNumberVerificationCode?phoneNumber=" + Uri.encode(phoneNumber))
        },
        onBack = PopBackStackAction2(navController),
    ).invoke()
}

/** settingsUpdatePhoneNumber: sends a code to the number replacing the primary one. */
@Composable
fun SettingsUpdatePhoneNumberScreen(navController: NavHostController) {
    PhoneNumberDialogContent(
        phoneNumberExists = true,
        onVerificationCodeSent = { phoneNumber ->
            navController.navigate("settingsVerifyUpdatePhoneNumberVerificationCode?phoneNumber=" + Uri.encode(phoneNumber))
        },
        onBack = PopBackStackAction2(navController),
    ).invoke()
}

/** settingsVerifyEmailVerificationCode: checks the code, then returns to settingsStart with a toast. */
@Composable
fun SettingsVerifyEmailVerificationCodeScreen(
    navController: NavHostController,
    showToast: (String) -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    val showToastRes = rememberResourceToast(showToast)
    EmailVerificationWrapper(
        backStackEntry.arguments?.getString("emailAddress").orEmpty(),
        PopBackStackAction2(navController),
        SettingsStartToastLambda(navController, showToastRes),
    ).invoke()
}

/** settingsVerifyAddPhoneNumberVerificationCode: checks the code for a new number. */
@Composable
fun SettingsVerifyAddPhoneNumberVerificationCodeScreen(
    navController: NavHostController,
    showToast: (String) -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    PhoneNumberVerificationContent(navController, backStackEntry, rememberResourceToast(showToast))
}

/** settingsVerifyUpdatePhoneNumberVerificationCode: checks the code for the replacing number. */
@Composable
fun SettingsVerifyUpdatePhoneNumberVerificationCodeScreen(
    navController: NavHostController,
    showToast: (String) -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    PhoneNumberComposableContent(backStackEntry, navController, rememberResourceToast(showToast))
}

/** The content pieces toast a string resource; the graph's showToast takes the text. */
@Composable
private fun rememberResourceToast(showToast: (String) -> Unit): (Int) -> Unit {
    val context = LocalContext.current
    return remember(context, showToast) { { resId: Int -> showToast(context.getString(resId)) } }
}
