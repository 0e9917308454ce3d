package com.oblelia.ui.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import app.graphql.schema.ContentType
import app.theme.currentScheme
import app.theme.linkColor
import app.theme.primaryTextColor
import app.theme.textColor
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.components.MarkdownMessageComposable
import theme.AppTypography

/**
 * A message's text as [MessageBody] draws it without a pre-parsed result: markdown content as raw
 * markdown rendered by Markwon (links in the link colour on a bot's message, in the text colour on
 * the user's), other text as plain text.
 */
@Composable
fun MessageBodyText(message: MessageModel, onLinkClicked: (String) -> Unit, modifier: Modifier = Modifier) {
    val chatMessage = message as? ChatMessage
    val isOutgoing = !message.isBotMessage
    val textColor = if (!isOutgoing && chatMessage?.isError != true) currentScheme().primaryTextColor else currentScheme().textColor
    val textStyle = AppTypography.body.copy(color = textColor)
    val text = message.getText()
    if (chatMessage?.contentType != ContentType.text_markdown) {
        Text(text, modifier, style = textStyle)
        return
    }
    MarkdownMessageComposable(
        markdown = text,
        modifier = modifier,
        linkColor = if (isOutgoing) currentScheme().textColor else currentScheme().linkColor,
        isLinkUnderlined = true,
        style = textStyle,
        viewId = null,
        messageIdProvider = { message.messageId.toString() },
        maxContainerWidth = availableTextWidth(LocalConfiguration.current, LocalDensity.current.density),
        onClick = {},
        onLongClick = {},
        onLinkClicked = onLinkClicked,
        onImageLinkClicked = onLinkClicked,
        initialParseSyncProvider = { true },
        collapsedMaxHeightProvider = { Int.MAX_VALUE },
    )
}
