package com.oblelia.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.ui.settings.NoOpAction
import com.oblelia.ui.settings.PhoneNumberDialogContent
import com.oblelia.ui.settings.VerificationCodeLambda
import com.oblelia.viewmodel.settings.SettingsViewModel

/*
 * The settings destinations of SettingsNavGraphBuilder under the names it calls, each composing its
 * destination's screen or route body: common.SettingsScreen, VerificationCodeLambda,
 * PhoneNumberDialogContent, EmailVerificationComposable, PhoneNumberVerificationContent and
 * PhoneNumberComposableContent.
 */

/** settingsStart: the settings screen (common.SettingsScreen) of the settings view model. */
@Composable
fun SettingsStartScreen(navController: NavHostController, onSubscribeClick: () -> Unit) = common.SettingsScreen(
    hiltViewModel<SettingsViewModel>(), PopBackStackAction2(navController), PhoneNumberSettingsAction(navController),
    AddEmailSettingsAction(navController), NoOpAction, onSubscribeClick, currentComposer, 0, 0,
)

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
        onVerificationCodeSent = NavigateToPhoneVerification(navController),
        onBack = PopBackStackAction2(navController),
    ).invoke()
}

/** settingsVerifyEmailVerificationCode: checks the code, then returns to settingsStart with a toast. */
@Composable
fun AnimatedContentScope.SettingsVerifyEmailVerificationCodeScreen(
    navController: NavHostController,
    showToast: (String) -> Unit,
    backStackEntry: NavBackStackEntry,
) = EmailVerificationComposable(navController, rememberResourceToast(showToast))(this, backStackEntry, currentComposer, 0)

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

/** Back from the e-mail code check (EmailVerificationComposable): one entry popped. */
typealias NavigateUpAction = PopBackStackAction2
