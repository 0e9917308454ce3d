/*
 * Holds every argument of one clickable bot card call so that the card can be drawn again later.
 * Each invoke passes the stored variant, image model, name, modifier, description, tags, user
 * count and click handler, unchanged, to renderBotCardClickable together with the composer it
 * receives.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.renderBotCardClickable
import com.oblelia.ui.components.BotImageModel
import kotlin.jvm.internal.Lambda

class BotCardClickableContent(
    private val variant: BotListItemVariant,
    private val botImageModel: BotImageModel,
    private val displayName: String,
    private val modifier: Modifier,
    private val description: String?,
    private val translatedBotTags: List<String>,
    private val monthlyActiveUsers: Int?,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The incoming flags are ignored. The stored changed value is reused with its lowest bit
        // set (0 becomes 1, 6 becomes 7) before updateChangedFlags adjusts it, and default goes
        // through as it is.
        renderBotCardClickable(
            variant,
            botImageModel,
            displayName,
            modifier,
            description,
            translatedBotTags,
            monthlyActiveUsers,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
