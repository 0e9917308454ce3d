package state

import com.oblelia.R
import com.oblelia.viewmodel.login.SignupMissingInfoState

/** Sign-up state pieces under the name SignupMissingInfoMapper calls. */
object StateUtils {
    /** The line the login form shows over the field that gives what the sign-up lacks. */
    fun mapSignupMissingInfo(signupMissingInfoState: SignupMissingInfoState): Int? = when (signupMissingInfoState) {
        SignupMissingInfoState.SIGNUP_EMAIL_MISSING -> R.string.login_email_info
        SignupMissingInfoState.SIGNUP_PHONE_NUMBER_MISSING -> R.string.login_phone_info
        SignupMissingInfoState.SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP -> R.string.signup_email_missing_for_apple
    }
}
