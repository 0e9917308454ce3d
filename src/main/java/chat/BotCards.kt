/*
 * BotCardText stacks a bot's name, its optional description and its joined tags in a column.
 * BotCardRow sets a 48 dp round avatar before that column, inside one full-width clickable row.
 * renderBotCard and renderBotCardClickable take the composer and the flag arguments and draw these
 * two through composer.compose. The first draws only the text. The second draws the whole row and
 * picks its modifier from the default mask.
 */
package chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import app.theme.currentScheme
import app.theme.secondaryText
import app.theme.textPrimary
import coil.compose.AsyncImage
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.pdl.components.BotListItemVariant
import com.oblelia.ui.util.compose

/*
 * A bot's card in a list (written from its restart lambdas, ui/pdl/components BotCardContent and
 * BotCardClickableContent): the name, description and tags, and, clickable, the avatar before them.
 * BotListItem draws through BotCardRow.
 */

@Composable
fun BotCardText(displayName: String, description: String?, translatedBotTags: List<String>) {
    // spacedBy puts paddingSmall only between the children that are drawn, so a missing
    // description or an empty tag list leaves no extra gap.
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall)) {
        // The name keeps to one line and is ellipsized when it is too long.
        Text(displayName, color = currentScheme().textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The description takes up to two lines. A null description draws nothing.
        if (description != null) Text(description, color = currentScheme().secondaryText, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // An empty tag list draws no tag line at all.
        if (translatedBotTags.isNotEmpty()) {
            // Tags are joined with a middle dot, so ["Chat", "Art"] shows as "Chat · Art". No
            // overflow is given, so Text's default clips a long tag line rather than ellipsizing
            // it.
            Text(translatedBotTags.joinToString(" · "), color = currentScheme().secondaryText, maxLines = 1)
        }
    }
}

/**
 * Draws the avatar followed by the texts, centred vertically, with paddingMedium between them.
 */
@Composable
fun BotCardRow(
    botImageModel: BotImageModel, displayName: String, modifier: Modifier, description: String?,
    translatedBotTags: List<String>, onClick: () -> Unit,
) {
    // clickable comes before padding, so the horizontal padding lies inside the touch area. The
    // caller's modifier is applied outermost.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = AppDimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil loads whatever botImageModel.resolve() returns. The image is clipped to a 48 dp
        // circle. A null content description marks it as decorative.
        AsyncImage(
            model = botImageModel.resolve(),
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(CircleShape),
        )
        // The text column follows the avatar in the row.
        BotCardText(displayName, description, translatedBotTags)
    }
}

/**
 * Draws the text part only, with no avatar and no click handling.
 */
fun renderBotCard(
    variant: BotListItemVariant, displayName: String, description: String?, translatedBotTags: List<String>,
    monthlyActiveUsers: Int?, composer: Composer, changed: Int, default: Int,
) {
    composer.compose { BotCardText(displayName, description, translatedBotTags) }
}

/**
 * Draws the full clickable row, avatar included.
 */
fun renderBotCardClickable(
    variant: BotListItemVariant, botImageModel: BotImageModel, displayName: String, modifier: Modifier,
    description: String?, translatedBotTags: List<String>, monthlyActiveUsers: Int?, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        // modifier is argument 3, so bit value 8 in default marks it as defaulted. For example,
        // default = 8 uses a plain Modifier, and default = 0 uses the caller's modifier.
        BotCardRow(botImageModel, displayName, if (default and 8 != 0) Modifier else modifier, description, translatedBotTags, onClick)
    }
}
