/*
 * Turns each value from CachedLoginStateHelper's viewer watch into a saved login state: non-null
 * saves LOGGED_IN and null saves LOGGED_OUT, logged as a warning first. loginInProgress on the
 * optional LoginModel is cleared only after a LOGGED_IN save completes.
 */
package com.oblelia.data.model.login

import com.oblelia.data.model.logging.AppLogger
import logging.logWarning

class LoginStateSaver(private val cachedLoginStateHelper: CachedLoginStateHelper) {
    suspend operator fun invoke(tokenExpiration: Long?) {
        val loginState =
            if (tokenExpiration != null) {
                CachedLoginState.LOGGED_IN
            } else {
                CachedLoginState.LOGGED_OUT
            }

        AppLogger.logWarning("CachedLoginStateHelper", "saving: loggedInState=$loginState")
        val dataStoreUtil = cachedLoginStateHelper.dataStoreUtil
        dataStoreUtil.saveCachedLoginState(loginState)
        if (loginState == CachedLoginState.LOGGED_IN) cachedLoginStateHelper.loginModel?.loginInProgress = false
    }
}
