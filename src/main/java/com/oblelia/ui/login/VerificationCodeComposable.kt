/*
 * Forwards each of its eighteen parameters by name, unchanged, to common.VerifyCode, and adds no
 * state or layout of its own. Unlike LoginFormComposable, it takes plain values rather than
 * providers. Each call therefore passes the current email or phone, styles, titles, error text and
 * progress flags. User actions come back out through onResend, through onCodeEntered with the
 * entered code string, and through onBack. Email, phone, title, the styles, the info color and the
 * error string may each be null and are passed on as null.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import common.VerifyCode

@Composable
private fun VerificationCodeComposable(
    emailAddress: String?,
    phoneNumber: String?,
    shouldShowLogo: Boolean,
    shouldShowTitleInfoText: Boolean,
    shouldShowResendCodeBelowVerifyButton: Boolean,
    title: Int?,
    titleStyle: TextStyle?,
    infoTextStyle: TextStyle?,
    infoTextColor: Color?,
    useFormPadding: Boolean,
    secondaryButtonTextStyle: TextStyle?,
    errorMessageString: String?,
    buttonTitle: Int,
    isVerificationInProgress: Boolean,
    isResendVerificationCodeInProgress: Boolean,
    onResend: () -> Unit,
    onCodeEntered: (String) -> Unit,
    onBack: () -> Unit
) = VerifyCode(
    emailAddress = emailAddress,
    phoneNumber = phoneNumber,
    shouldShowLogo = shouldShowLogo,
    shouldShowTitleInfoText = shouldShowTitleInfoText,
    shouldShowResendCodeBelowVerifyButton = shouldShowResendCodeBelowVerifyButton,
    title = title,
    titleStyle = titleStyle,
    infoTextStyle = infoTextStyle,
    infoTextColor = infoTextColor,
    useFormPadding = useFormPadding,
    secondaryButtonTextStyle = secondaryButtonTextStyle,
    errorMessageString = errorMessageString,
    buttonTitle = buttonTitle,
    isVerificationInProgress = isVerificationInProgress,
    isResendVerificationCodeInProgress = isResendVerificationCodeInProgress,
    onResend = onResend,
    onCodeEntered = onCodeEntered,
    onBack = onBack
)
