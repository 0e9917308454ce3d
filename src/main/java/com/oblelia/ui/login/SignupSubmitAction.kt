package com.oblelia.ui.login

import cache.CacheUtils
import launcher.CoroutineLauncher
import auth.LoginMethod as SignupMethod

/**
 * isLoading and the saved errorMessage are set before the coroutine is launched. Its own writes
 * therefore come after them and are not overwritten by them.
 */
class SignupSubmitAction(private val viewModel: LoginViewModel, private val signupMethod: SignupMethod) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.k(true)
        viewModel.savedStateHandle.e("errorMessage", null)
        CoroutineLauncher.launch(
            CacheUtils.viewModelScope(viewModel),
            null,
            null,
            SignupWithMethodCoroutine(signupMethod, viewModel, null),
            3
        )
    }
}
