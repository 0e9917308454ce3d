package com.oblelia.ui.login

import androidx.lifecycle.viewModelScope
import app.graphql.schema.StatusCode
import kotlinx.coroutines.launch

/**
 * Success path of a code check: the login is completed with the status the server gave. [kind] is
 * the case number its caller gives (2); no other case is called.
 */
class VerifyCodeCallback(private val kind: Int, private val viewModel: LoginWithCodeViewModel) : (StatusCode) -> Unit {
    override fun invoke(status: StatusCode) {
        viewModel.viewModelScope.launch {
            submitLoginStatus(viewModel, status)
        }
    }
}
