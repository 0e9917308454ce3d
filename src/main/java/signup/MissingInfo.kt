package signup

import com.oblelia.viewmodel.login.SignupMissingInfoState
import state.StateUtils

/**
 * What a sign-up in [state] still asks for (the line of StateUtils.mapSignupMissingInfo); null while
 * no sign-up lacks anything (SignupMissingInfoChecker).
 */
fun missingInfoOf(state: SignupMissingInfoState?): Int? = state?.let { StateUtils.mapSignupMissingInfo(it) }
