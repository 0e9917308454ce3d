package com.oblelia.ui.login

import com.oblelia.viewmodel.login.LoginEvent

/**
 * One-shot effect of the Apple sign-in: the server found no recently verified e-mail for the
 * account, so the e-mail must be asked for.
 */
data object RecentlyVerifiedEmailNotFoundEffect : LoginEvent
