/*
 * Wraps the view model's onEvent as a (LoginUiEvent) -> Any? function value, with the view model
 * kept as the reference's bound receiver.
 */
package com.oblelia.navigation

import com.oblelia.viewmodel.login.EmailLoginViewModel
import com.oblelia.viewmodel.login.LoginUiEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [EmailLoginViewModel]'s `onEvent`. */
internal class EmailLoginEventAdapter(viewModel: EmailLoginViewModel) :
    FunctionReferenceImpl(1, viewModel, EmailLoginViewModel::class.java, "onEvent", "onEvent(Lcom/oblelia/viewmodel/login/LoginUiEvent;)V", 0),
    (LoginUiEvent) -> Any? {
    /**
     * Casts the stored receiver back to EmailLoginViewModel and forwards the event unchanged.
     */
    override fun invoke(p0: LoginUiEvent) {
        (receiver as EmailLoginViewModel).onEvent(p0)
    }
}
