package login

import android.net.Uri
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupFlowState

/**
 * Opens the login code check (route loginWithCode of the login graph) for the address or number a
 * code was sent to; [signupFlowState] is null for an existing user.
 */
fun navigateToLoginWithCode(
    navController: NavHostController,
    emailAddress: String,
    phoneNumber: String,
    signupFlowState: SignupFlowState?,
) {
    navController.navigate(
        "loginWithCode?emailAddress=" + Uri.encode(emailAddress) +
            "&phoneNumber=" + Uri.encode(phoneNumber) +
            (signupFlowState?.let { "&signupFlowState=" + it.name } ?: ""),
    )
}
