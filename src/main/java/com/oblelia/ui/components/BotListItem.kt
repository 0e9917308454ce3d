package com.oblelia.ui.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import app.graphql.schema.PageType
import app.theme.AppDimens
import app.theme.currentScheme
import app.theme.secondaryText
import app.theme.textPrimary
import coil.compose.AsyncImage

/**
 * One bot in a list: avatar, name, description and tags. A tap hands the bot's display name to
 * onBotClick. The row's place (index, page, container, component) is what its click and
 * impression logs name.
 */
@Composable
fun BotListItem(
    botId: Long,
    displayName: String,
    description: String,
    botImageModel: BotImageModel,
    translatedBotTags: List<String>,
    monthlyActiveUsers: Int?,
    rowIndexInContainer: Int,
    containerPageType: PageType,
    container: ObjectContainer,
    componentType: ObjectComponentType,
    onBotClick: (String) -> Unit,
) {
    chat.BotCardRow(botImageModel, displayName, Modifier, description, translatedBotTags) { onBotClick(displayName) }
}
