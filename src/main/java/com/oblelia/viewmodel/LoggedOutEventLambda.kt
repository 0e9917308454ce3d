/*
 * Sends NavigateToLogin only when the uid kept in the shared ref goes from non-null to null: 5
 * then null fires, while null then null, or 5 then 7, does not.
 */
package com.oblelia.viewmodel

import com.oblelia.ui.mainactivity.NavigateToLogin
import kotlin.jvm.internal.Ref

/**
 * Detects logout when user UID transitions from non-null to null.
 */
class LoggedOutEventLambda(
    private val lastUid: Ref.ObjectRef<Long?>,
    private val viewModel: ViewerStateViewModel
) : suspend (Long?) -> Unit {
    override suspend operator fun invoke(uid: Long?) {
        val previous = lastUid.element
        lastUid.element = uid
        if (previous != null && uid == null) {
            // Suspends until something receives it, because the base channel is created without a
            // buffer.
            viewModel.uiEffectChannel.send(NavigateToLogin.INSTANCE)
        }
    }
}
