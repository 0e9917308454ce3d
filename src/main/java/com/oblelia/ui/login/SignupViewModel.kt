package com.oblelia.ui.login

/** The consent step's view model, under the name its helpers give it. */
typealias SignupViewModel = TermsConsentViewModel
