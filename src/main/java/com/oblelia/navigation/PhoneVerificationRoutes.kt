package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupFlowState
import login.navigateToLoginWithCode

/*
 * The phone number entry's onward navigations under the names PhoneNumberNavigation and
 * NavigateToPhoneVerification call.
 */

/**
 * The phoneLogin route's way on once a code went to [phoneNumber]: its code check (loginWithCode) as a
 * sign-up (SignupFlowState.STARTED; that route hands on the number alone), or with [isBirthdayStep]
 * the sign-up's birthday step.
 */
internal fun navigateToAddBirthdayOrPhone(navController: NavHostController, isBirthdayStep: Boolean, phoneNumber: String) {
    if (isBirthdayStep) NavigateToBirthdayLambda(navController)() else navigateToLoginWithCode(navController, "", phoneNumber, SignupFlowState.STARTED)
}

/** The settings' code check of a phone number (SettingsVerifyUpdatePhoneRoute). */
typealias PhoneVerificationRoute = SettingsVerifyUpdatePhoneRoute

/** Opens the code check of [phoneNumber]: the replacing number's when [isVerificationStep] is set. */
fun SettingsVerifyUpdatePhoneRoute.navigate(navController: NavHostController, isVerificationStep: Boolean, phoneNumber: String) =
    navigateToVerifyUpdatePhone(navController, isVerificationStep, phoneNumber)
