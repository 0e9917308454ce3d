/*
 * Captures the arguments of a bot card that has no image, modifier or click handler, and on each
 * invoke runs renderBotCard again with them and the given composer.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import chat.renderBotCard
import kotlin.jvm.internal.Lambda

class BotCardContent(
    private val variant: BotListItemVariant,
    private val displayName: String,
    private val description: String?,
    private val translatedBotTags: List<String>,
    private val monthlyActiveUsers: Int?,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // This follows the same restart pattern as the clickable card: changed has its lowest bit
        // forced on, and flags is not used.
        renderBotCard(
            variant,
            displayName,
            description,
            translatedBotTags,
            monthlyActiveUsers,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
