/*
 * Renders one chat message bubble. It picks background and text colors from the message's error
 * and sender state, then shows the text as pre-parsed markdown, raw markdown, plain text or an
 * error icon. Last comes a subcomposed footer for attachments, non-human messages and the action
 * bar. A remembered image flag switches the text to full width. The same measuredHeight state is
 * handed to the footer's measure policy and to the collapsed max-height computation, whose result
 * reaches each markdown renderer through a remembered provider.
 */
package com.oblelia.ui.message

import android.content.res.Configuration
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.gating.PoeGatingState
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.renderParsedResults
import com.oblelia.ui.components.buttons.getValue
import com.oblelia.ui.components.buttons.setValue
import kotlin.math.roundToInt
import com.oblelia.data.repository.isHuman
import markdown.MarkdownText
import markdown.RawMarkdownText
import app.graphql.schema.ContentType
import app.theme.AppDimens
import theme.AppTypography
import app.theme.*
import app.util.ComposeUtils

/**
 * The message must be a ChatMessage, because the unchecked cast below throws otherwise.
 */
@Composable
public fun MessageBody(
    message: MessageModel,
    onLongPress: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onImageClicked: (String) -> Unit = {},
    onAttachmentClicked: (Attachment) -> Unit,
    onCitationsClicked: () -> Unit = {},
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> Any?,
    onSaveAttachment: (Attachment) -> Unit,
    onAttachExistingAttachment: (Attachment) -> Unit,
    onVideoCopyURL: (Attachment) -> Unit,
    collapsedMaxHeightProvider: () -> Int
) {
    // Two gating flags are read below: one allows collapsing human messages and one selects
    // pre-parsed markdown.
    val gating = PoeGatingState.requireGating()
    val chatMessage = message as ChatMessage
    val isOutgoing = chatMessage.isHuman()
    val messageText = chatMessage.getDisplayText()
    // The error check comes first, so an outgoing error message still gets the error color.
    val backgroundColor =
        if (chatMessage.isError()) {
            currentScheme().errorColor
        } else if (isOutgoing) {
            currentScheme().secondaryColor
        } else {
            currentScheme().backgroundColor
        }
    Column(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(12))
            .padding(AppDimens.messagePadding)
    ) {
        // Holds the text from the previous composition so that a change can be detected. It is
        // overwritten right after the check.
        var lastMessageText by remember { ObjectHolder(messageText) }
        // Seeded once from the raw text containing the markdown image opener; with no remember
        // keys, later text changes do not recompute it here.
        val containsImage = remember { mutableStateOf(chatMessage.getRawText().contains("![", false)) }
        // Only while no image is known and the text has changed does an effect run, keyed on the
        // new text and given the flag state.
        if (!containsImage.value && messageText != lastMessageText) {
            LaunchedEffect(messageText, ImageMarkdownCheck(message, containsImage, null))
        }
        // This must follow the comparison; assigning it earlier would make the change test always
        // false.
        lastMessageText = messageText
        // Incoming non-error messages use primaryTextColor; outgoing and error messages both use
        // textColor.
        val textColor =
            if (!isOutgoing && !chatMessage.isError()) {
                currentScheme().primaryTextColor
            } else {
                currentScheme().textColor
            }
        val textStyle = AppTypography.body.copy(color = textColor, background = backgroundColor)
        val modifier2 = if (containsImage.value) Modifier.fillMaxWidth() else Modifier
        // 8dp is rounded to pixels and then doubled, so at density 2.0 this is 16 px × 2 = 32 px.
        val collapsedPadding = with(LocalDensity.current) { 8.dp.roundToPx() } * 2
        val measuredHeight = remember { mutableIntStateOf(0) }
        // Keyed only on isOutgoing. A change to the gating flag or to the provider alone keeps the
        // old state until isOutgoing flips. Incoming or ungated messages get a fixed
        // Int.MAX_VALUE.
        val maxHeight: State<Int> = remember(isOutgoing) {
            if (gating.enableCollapsedHumanMessages && isOutgoing) {
                derivedStateOf(CollapsedMaxHeight(collapsedMaxHeightProvider, collapsedPadding, measuredHeight))
            } else {
                mutableIntStateOf(Int.MAX_VALUE)
            }
        }
        // Rebuilt only for a new message instance; it is invoked again on every composition to
        // test emptiness.
        val attachmentsProvider = remember(message) { MessageAttachments(message) }
        val isTextMessage = messageText.length > 0
        val isAttachmentMessage = attachmentsProvider().isNotEmpty()
        // Markdown rendering needs both non-empty text and the text_markdown content type; other
        // non-empty text falls to plain Text.
        if (isTextMessage && chatMessage.contentType == ContentType.text_markdown) {
            // The labelled block lets each pre-parsed branch return early and skip the
            // raw-markdown fallback at its end.
            run markdown@{
                // Precedence is parsedBlocks, then renderedText, then raw markdown. A missing
                // markwonWrapper exits the block, so that message shows no text at all, not even
                // the raw fallback.
                if (gating.enablePreparseMessageMarkdown) {
                    // Unchecked casts: null means not parsed, and a value of another type throws.
                    val mSpan = chatMessage.renderedText.value as Spanned?
                    val mSpan2 = chatMessage.parsedBlocks.value as List<*>?
                    val markwonWrapper = chatMessage.markwonWrapper
                    if (markwonWrapper == null) {
                        ComposeUtils.logError(AppLogger, "MessageMarkdownBox", "markwonWrapper not set")
                        return@markdown
                    }
                    if (mSpan2 != null) {
                        renderParsedResults(
                            x = mSpan2,
                            mgw = markwonWrapper,
                            style = textStyle,
                            onMessageAction = ParsedResultsMessageHandler(message),
                            onLongPress = remember(onLongPress) { ParsedResultsLongPress(onLongPress) },
                            onLinkClicked = onLinkClicked,
                            onImageClicked = ParsedResultsImageClick(message, onImageClicked),
                            maxHeightProvider = remember(maxHeight) { ParsedResultsMaxHeight(maxHeight) }
                        )
                        return@markdown
                    }
                    if (mSpan != null) {
                        MarkdownText(
                            mSpan = mSpan,
                            mgw = markwonWrapper,
                            style = textStyle,
                            onMessageAction = ParsedBodyMessageHandler(message),
                            onLongPress = remember(onLongPress) { ParsedBodyLongPress(onLongPress) },
                            onLinkClicked = onLinkClicked,
                            onImageClicked = ParsedBodyImageClick(message, onImageClicked),
                            maxHeightProvider = remember(maxHeight) { ParsedBodyMaxHeight(maxHeight) }
                        )
                        return@markdown
                    }
                    // With both results absent, the error is logged and control falls through to
                    // raw markdown.
                    ComposeUtils.logError(AppLogger, "MessageMarkdownBox", "parsedBody and parsedResults both not set")
                }
                // Without a pre-parsed result the raw markdown text is rendered.
                val linkColor =
                    if (isOutgoing) {
                        currentScheme().textColor
                    } else {
                        currentScheme().linkColor
                    }
                // Only the raw renderer gets a width limit, taken from the current configuration
                // and screen density.
                val maxTextWidth = availableTextWidth(
                    LocalConfiguration.current,
                    LocalDensity.current.density
                )
                RawMarkdownText(
                    text = messageText,
                    modifier = modifier2,
                    linkColor = linkColor,
                    isOutgoing = isOutgoing,
                    style = textStyle,
                    onMessageAction = MarkdownMessageHandler(message),
                    maxWidth = maxTextWidth,
                    onLongPress = remember(onLongPress) { MarkdownLongPress(onLongPress) },
                    onLinkClicked = onLinkClicked,
                    onImageClicked = MarkdownImageClick(message, onImageClicked),
                    markdownContent = MessageComposableSingletons.markdownContent,
                    maxHeightProvider = remember(maxHeight) { MarkdownMaxHeight(maxHeight) }
                )
            }
        } else if (messageText.length > 0) {
            Text(
                text = messageText,
                modifier = modifier2,
                style = textStyle
            )
        } else if (chatMessage.isError() && !isAttachmentMessage) {
            Icon(
                painter = painterResource(R.drawable.baseline_error_24),
                contentDescription = stringResource(2131820909),
                modifier = modifier2,
                tint = currentScheme().textColor
            )
        }
        // The footer appears when there are attachments, when the sender is not human, or when the
        // action bar is both enabled and allowed.
        val isNotHuman = !chatMessage.isHuman()
        val showActionBar = chatMessage.isActionBarEnabled.value && chatMessage.canShowActionBar()
        if (isAttachmentMessage || isNotHuman || showActionBar) {
            // The spacer separates the footer from text above it, so it is skipped when there is
            // no text.
            if (isTextMessage) {
                Spacer(Modifier.height(AppDimens.messagePadding))
            }
            // The subcompose layout lets the footer policy measure its parts itself;
            // measuredHeight links it to the collapse state above.
            SubcomposeLayout(
                measurePolicy = MessageFooterContent(
                    isAttachmentMessage,
                    attachmentsProvider,
                    onAttachmentClicked,
                    onSaveAttachment,
                    onAttachExistingAttachment,
                    isOutgoing,
                    onVideoCopyURL,
                    isNotHuman,
                    message,
                    onChatEvent,
                    videoPlayerUiStateProvider,
                    showActionBar,
                    onCitationsClicked,
                    measuredHeight
                )
            )
        }
    }
}
