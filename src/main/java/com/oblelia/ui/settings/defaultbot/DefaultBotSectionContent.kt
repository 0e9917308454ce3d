/*
 * Draws the default-bot row of the settings screen as a composable lambda run inside a column. The
 * selected bot's avatar and display name sit on the left and an icon sits on the right, and the
 * whole full-width row is clickable. Taps reach the supplied onClick callback through a
 * ClickDelegate.
 */
package com.oblelia.ui.settings.defaultbot

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.data.model.bot.DefaultBotModel
import common.BotAvatar
import json.JsonUtils
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.iconTint
import androidx.compose.runtime.currentComposer

class DefaultBotSectionContent(
    private val selectedDefaultBot: DefaultBotModel,
    private val onClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Keyed on onClick, so the same ClickDelegate is kept across recompositions and rebuilt
        // only when a different callback arrives.
        val clickHandler = remember(onClick) { ClickDelegate(onClick) }
        // Bot avatar and name on the left, chevron icon on the right.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = clickHandler),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The inner row keeps avatar and name together, spaced by AppDimens.itemSpacing, while
            // the outer SpaceBetween pushes the icon to the far end.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BotAvatar(
                    selectedDefaultBot.botImageInfo,
                    selectedDefaultBot.displayName,
                    2131230832,
                )
                JsonUtils.BotNameText(selectedDefaultBot.displayName)
            }
            // The tint is read from the current theme scheme, so the icon follows theme changes.
            Icon(
                painter = painterResource(2131230884),
                contentDescription = stringResource(2131820976),
                tint = ThemeSchemes.currentScheme(currentComposer).iconTint,
            )
        }
    }
}
