package com.oblelia.navigation

import com.oblelia.viewmodel.login.EmailLoginViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [EmailLoginViewModel]'s `onEvent`. */
internal class EmailLoginEventAdapter(viewModel: EmailLoginViewModel) :
    FunctionReferenceImpl(1, viewModel, EmailLoginViewModel::class.java, "onEvent", "onEvent(Lcom/oblelia/viewmodel/login/EmailLoginViewModel\$Event;)V", 0),
    (EmailLoginViewModel.Event) -> Unit {
    /**
     * receiver is the view model given to the constructor, so the cast always holds.
     */
    override fun invoke(p0: EmailLoginViewModel.Event) {
        (receiver as EmailLoginViewModel).onEvent(p0)
    }
}
