/*
 * Composable body that draws SubscriptionPlaceholder, replaying the stored changed mask with bit 0
 * set instead of the caller's mask.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import chatui.SubscriptionPlaceholder

class ChatPlaceholderContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SubscriptionPlaceholder(composer, updateChangedFlags(this.changed or 1))
    }
}
