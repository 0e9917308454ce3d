/*
 * Enum of preview bodies for the login UI. Each constant renders through PreviewContent, an
 * ExtendedBotFactory extension that feeds sample inputs from LoginPreviewProviders. Constants that
 * don't override it fall back to the default LoginMethodSection preview for email.
 * TextButtonContent is a separate RowScope hook whose default shows the text-size slider string.
 */
package com.oblelia.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.testing.ExtendedBotFactory
import common.LoginForm
import common.LoginMethodContent
import common.LoginMethodSection
import auth.LoginMethod

private enum class LoginPreviewComposable {
    LoginFormPreview {
        @Composable
        override fun ExtendedBotFactory.PreviewContent() {
            // Resolved here because switchLoginMethodText takes a plain String, while the other
            // inputs are providers.
            val switchLoginMethodText = stringResource(R.string.switch_login_method)
            // Only five arguments are passed, so LoginForm's other parameters take their declared
            // defaults.
            LoginForm(
                signupFlowStateProvider = LoginPreviewProviders.signupFlowStateProvider,
                titleResIdProvider = LoginPreviewProviders.titleResIdProvider,
                switchLoginMethodText = switchLoginMethodText,
                onSwitchLoginMethod = LoginPreviewProviders.onSwitchLoginMethod,
                shouldShowSocialLoginProvider = LoginPreviewProviders.shouldShowSocialLoginProvider,
            )
        }
    },
    LoginFormAlternatePreview {
        @Composable
        override fun ExtendedBotFactory.PreviewContent() {
            val switchLoginMethodText = stringResource(R.string.switch_login_method)
            LoginForm(
                signupFlowStateProvider = LoginPreviewProviders.alternateSignupFlowStateProvider,
                titleResIdProvider = LoginPreviewProviders.alternateTitleResIdProvider,
                switchLoginMethodText = switchLoginMethodText,
                onSwitchLoginMethod = LoginPreviewProviders.alternateOnSwitchLoginMethod,
                shouldShowSocialLoginProvider = LoginPreviewProviders.alternateShouldShowSocialLoginProvider,
            )
        }
    },
    LoginMethodContentPreview {
        @Composable
        override fun ExtendedBotFactory.PreviewContent() {
            LoginMethodContent(LoginMethod.email, LoginPreviewProviders.loginMethodContentCallback)
        }
    },
    TextButtonFirst {
        @Composable
        override fun RowScope.TextButtonContent() {
            f5_2.i(stringResource(R.string.more_info_and_control))
        }
    },
    /**
     * These two constants override nothing and use both default bodies below.
     */
    TextButtonSecond,
    LoginMethodSectionPreview,
    ;

    /**
     * Callable only inside a RowScope; only TextButtonFirst replaces this with the more-info
     * string.
     */
    @Composable
    internal open fun RowScope.TextButtonContent() {
        f5_2.i(stringResource(R.string.show_text_size_slider))
    }

    @Composable
    internal open fun ExtendedBotFactory.PreviewContent() {
        LoginMethodSection(LoginMethod.email, LoginPreviewProviders.loginMethodSectionCallback)
    }
}
