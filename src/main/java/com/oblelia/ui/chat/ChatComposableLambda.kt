@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.SubscriptionSection

// Restart lambda: runs the composable again with the saved change flags.
class ChatComposableLambda(private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. OR-ing 1 forces the rerun, and this section takes no other parameters.
     */
    override fun invoke(composer: Composer, p2: Int) {
        SubscriptionSection(composer, updateChangedFlags(changed or 1))
    }

}
