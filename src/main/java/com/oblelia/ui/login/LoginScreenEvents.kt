package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginUiEvent

/** The login screen's name for the login events (GoogleLoginEvent is one under both names). */
typealias LoginScreenEvent = LoginUiEvent

/** The login button was clicked (LoginClickLambda sends it). */
data object LoginClickedEvent : LoginUiEvent

/** A message the login screen shows as a short toast (LoginEventHandler). */
data class ToastEvent(val message: String) : LoginUiEvent

/** The login events under the names the phone-number submit (PhoneNumberSubmitAction) uses. */
typealias LoginUiEvent = com.oblelia.viewmodel.login.LoginUiEvent

/** The sign-up's missing-information form sends login events (SignupMissingInfoComposable). */
typealias SignupEvent = LoginUiEvent

/** The phone-number field's country (PhoneNumberSubmitAction). */
typealias CountryData = country.CountryData
