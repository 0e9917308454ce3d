/*
 * Draws the new-chat button as a medium primary button with localized text. Its add or chat icon
 * is chosen by enableDesignUpdates, it is enabled according to its provider, and its click sends
 * the bot id from pelviVelState to onNewChatClick.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.h2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.R
import com.oblelia.ui.pdl.components.ButtonSize2
import com.oblelia.ui.pdl.components.ButtonVariant
import kotlinx.coroutines.e0_2
import resources.Texts

class NewChatButton(
    private val enableDesignUpdates: Boolean,
    private val enableNewChatButtonProvider: () -> Any,
    private val onNewChatClick: (Long) -> Unit,
    private val pelviVelState: PelviVelState,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the flags masked by 11 equal exactly 2 and the composer is skipping. For
        // example, 3, which has the lowest bit set, masks to 3 and forces a redraw.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = Texts.stringFor(R.string.bot_new_chat, composer)
            val variant = ButtonVariant.PRIMARY
            val size = ButtonSize2.MEDIUM
            // Each icon branch runs in its own group so the composition stays stable when the flag flips.
            val icon =
                if (enableDesignUpdates) {
                    composer.startReplaceableGroup(-1289015937)
                    val painter = e0_2.x(R.drawable.add_24x24_filled, composer)
                    composer.endReplaceableGroup()
                    painter
                } else {
                    composer.startReplaceableGroup(-1289015869)
                    val painter = e0_2.x(R.drawable.chat_24, composer)
                    composer.endReplaceableGroup()
                    painter
                }
            val fillModifier: FillElement = h2.a
            // The provider must return a Boolean, or this cast throws ClassCastException. It is
            // called on every composition, so the enabled state follows its current value.
            val isEnabled = enableNewChatButtonProvider() as Boolean
            // A new NewChatClickAction is built on each composition, and it reads botId only when
            // clicked.
            w4_2.l(
                text,
                variant,
                size,
                fillModifier,
                false,
                icon,
                isEnabled,
                NewChatClickAction(pelviVelState, onNewChatClick),
                composer,
                265648,
                16,
            )
        }
    }
}
