/*
 * Works as a no-argument callback that goes to the home route as a single top destination and then
 * clears the signup missing-info state to null.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupMissingInfoState
import kotlinx.coroutines.flow.MutableStateFlow

class NavigateHomeAndClearSignupState(
    private val navController: NavHostController,
    private val signupMissingInfoStateFlow: MutableStateFlow<SignupMissingInfoState?>
) :
    () -> Unit {
    override fun invoke() {
        navController.navigateToRoute("home")
        signupMissingInfoStateFlow.value = null
    }
}
