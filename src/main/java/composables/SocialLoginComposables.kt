package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import com.oblelia.ui.login.AppleSignInWebView
import com.oblelia.ui.util.compose

/** The social login pieces in the compiled form their restart lambdas in ui/login call (composer and flags last); they import it as SubscriptionComposablesKt. */
object SocialLoginComposables {
    /** Continue with Apple above Continue with Google (AppleGoogleLoginComposable restarts it). */
    @Suppress("UNUSED_PARAMETER")
    fun AppleGoogleLoginButtons(onContinueWithApple: (Composer, Int) -> Unit, onGoogleLogin: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                onContinueWithApple(currentComposer, 0)
                onGoogleLogin(currentComposer, 0)
            }
        }

    /** The Apple sign-in page; the page's bridge message is handed on as its JSON text (AppleOauthComposable restarts it). */
    @Suppress("UNUSED_PARAMETER")
    fun AppleOauthWebView(nonce: String, onWebViewMessage: (String) -> Unit, appleOauthStateProvider: () -> String, composer: Composer, changed: Int) =
        composer.compose { AppleSignInWebView(nonce, { onWebViewMessage(it.toString()) }, appleOauthStateProvider) }
}
