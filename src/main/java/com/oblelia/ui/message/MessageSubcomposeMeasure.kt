/*
 * Measure policy for a subcompose layout that composes the content shown under a message's text.
 * That content is an optional attachments list, video player and citations button, stacked in one
 * column, and each flag decides whether its section is composed at all. The column is measured
 * once per pass with the incoming constraints. Its height is written into the caller-owned
 * postTextItemsHeight state, and the layout is sized to exactly the column.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.oblelia.data.repository.MessageModel
import components.AttachmentsList
import components.VideoPlayerContent
import components.CitationsCta
import app.theme.AppDimens

/**
 * Every dependency is captured as a val at construction, so a new instance is needed for changed
 * values to take effect.
 */
internal class MessageSubcomposeMeasure(
    private val hasAttachments: Boolean,
    private val attachmentsProvider: AttachmentsProvider,
    private val onAttachmentClicked: MediaAttachmentClickEvent,
    private val onSaveAttachment: SaveImageEvent,
    private val onAttachExistingAttachment: AttachExistingImageClickEvent,
    private val isHumanMessage: Boolean,
    private val onVideoCopyURL: VideoCopyUrlClickEvent,
    private val showVideoPlayer: Boolean,
    private val message: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val videoPlayerUiStateProvider: VideoPlayerUiStateProvider,
    private val showMessageCitationCTA: Boolean,
    private val onCitationsClicked: CitationsClickEvent,
    private val postTextItemsHeight: MutableIntState,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    /**
     * The PostTextItems key identifies this slot across passes; the slot's single root Column is
     * taken as measurable 0 and measured with the constraints unchanged.
     */
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Measures the items shown below the message text and records their height.
        val postTextItemsPlaceable = scope.subcompose("PostTextItems") {
            // Sections are spaced by defaultSpacing. With all three flags false, the column is
            // empty and takes the minimum size the constraints allow.
            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.defaultSpacing),
            ) {
                if (hasAttachments) {
                    AttachmentsList(
                        itemSpacing = AppDimens.defaultSpacing,
                        attachmentsProvider = attachmentsProvider,
                        removeEnabled = false,
                        onAttachmentClick = onAttachmentClicked,
                        isHumanMessageProvider = remember(isHumanMessage) {
                            { isHumanMessage }
                        },
                        onSave = onSaveAttachment,
                        onAttach = onAttachExistingAttachment,
                        onVideoCopyURL = onVideoCopyURL
                    )
                }

                if (showVideoPlayer) {
                    val videoValueProvider = { message }
                    // Upload clicks in the player go to the same attach-existing callback used by
                    // the attachments list.
                    VideoPlayerContent(
                        model = message,
                        valueProvider = videoValueProvider,
                        onEvent = onChatEvent,
                        videoPlayerUiStateProvider = videoPlayerUiStateProvider,
                        onVideoCopyURL = onVideoCopyURL,
                        onUploadClick = onAttachExistingAttachment
                    )
                }

                if (showMessageCitationCTA) {
                    // Remembered per onCitationsClicked instance, so the button gets a stable
                    // click lambda.
                    val citationsClick = remember(onCitationsClicked) {
                        { onCitationsClicked() }
                    }
                    CitationsCta(
                        onCitationsClick = citationsClick
                    )
                }
            }
        }[0].measure(constraints)

        // Overwritten on every measure pass, so readers see the height from the latest
        // measurement.
        postTextItemsHeight.intValue = postTextItemsPlaceable.height

        return scope.layout(
            postTextItemsPlaceable.width,
            postTextItemsPlaceable.height,
        ) {
            // The layout reports the column's exact width and height and places it at the origin,
            // so no space is added around it.
            postTextItemsPlaceable.place(0, 0)
        }
    }

}
