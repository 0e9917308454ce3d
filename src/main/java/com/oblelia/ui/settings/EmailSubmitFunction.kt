package com.oblelia.ui.settings

import concurrency.launchCoroutine
import utils.CacheUtils

/**
 * Starts sending a verification email for the given address.
 */
class EmailSubmitFunction(
    private val receiver: SettingsViewModelBase
) : (String, (String) -> Unit, () -> Unit) -> Unit {
    override fun invoke(
        email: String,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        // Returns right away; the outcome arrives later through onSuccess or onFailure from the
        // launched coroutine.
        launchCoroutine(
            coroutineScope = CacheUtils.viewModelScopeOf(receiver),
            context = null,
            start = null,
            block = SendEmailVerificationCoroutine(
                receiver = receiver,
                email = email,
                onSuccess = onSuccess,
                onFailure = onFailure,
                completion = null
            ),
            index = 3
        )
    }
}
