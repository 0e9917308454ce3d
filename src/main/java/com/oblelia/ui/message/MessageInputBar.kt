/*
 * Lays out the chat message input inside a ConstraintLayout scope: a borderless text field, an
 * optional row of attachment previews and an add-attachment button. Attachments and input text are
 * read through provider lambdas during composition. The text field and the attachment list both
 * report edits through the one onChange callback, each via its own wrapper. Each child's
 * constraints come from a small remembered constraint object, rebuilt only when its keys change.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import attachments.AddAttachmentButton
import com.oblelia.data.model.chat.Attachment
import components.AttachmentList
import dimensions.horizontalPadding
import testing.TestTags
import theme.Dimens

@Composable
internal fun MessageInputBar(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    attachmentsProvider: () -> List<Attachment>,
    focusRequester: FocusRequester,
    onFocusChanged: (Boolean) -> Unit,
    messageInputProvider: () -> TextFieldValue,
    isMessageInputEnabledProvider: () -> Boolean,
    onChange: (Any?, List<Any>, Boolean) -> Unit,
    onAttachmentClick: (Attachment) -> Unit,
    onAddAttachmentClick: () -> Unit,
    placeholder: @Composable () -> Unit,
    ) {
    // Clears the scope's earlier references and helpers before new ones are created on this pass.
    scope.reset()
    with(scope) {
        val (textFieldRef, attachmentsRef, addAttachmentRef) = createRefs()
        // Computed once and used as a remember key. As a result, the constraints for the text
        // field and the button switch layout when the attachment list goes from empty to non-empty
        // or back.
        val hasAttachments = attachmentsProvider().isNotEmpty()
        // Remembered per callback, so the focus modifier gets the same handler object across
        // recompositions until onFocusChanged changes.
        val onFocusChangedHandler = remember(onFocusChanged) { FocusChangedHandler(onFocusChanged) }
        val textFieldModifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged(onFocusChangedHandler)
            .testTag(TestTags.MESSAGE_INPUT.toString())
            .constrainAs(
                textFieldRef,
                remember(hasAttachments, addAttachmentRef, attachmentsRef) {
                    ConstrainAttachmentLayout(hasAttachments, addAttachmentRef, attachmentsRef)
                }
            )

        OutlinedTextField(
            value = messageInputProvider(),
            onValueChange = remember(onChange, attachmentsProvider) {
                InputChangeLambda(onChange, attachmentsProvider)
            },
            modifier = textFieldModifier,
            enabled = isMessageInputEnabledProvider(),
            textStyle = TextStyle.Default.copy(fontSize = 16.sp),
            placeholder = placeholder,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            // Borders are hidden in both focus states
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )

        // The provider is called again here instead of reusing hasAttachments. The list and its
        // constraints are composed only when attachments exist.
        if (attachmentsProvider().isNotEmpty()) {
            AttachmentList(
                Modifier
                    .constrainAs(
                        attachmentsRef,
                        remember(textFieldRef, addAttachmentRef) {
                            ConstrainAttachmentsRow(textFieldRef, addAttachmentRef)
                        }
                    )
                    .padding(start = horizontalPadding(), bottom = 6.dp)
                    .fillMaxWidth(),
                Dimens.attachmentPreviewSize,
                attachmentsProvider,
                remember(onChange, messageInputProvider) {
                    AttachmentListChangeLambda(
                        onChange,
                        messageInputProvider,
                    )
                },
                onAttachmentClick,
                true,
                MessageComposableSingletons.attachmentListContent,
            )
        }

        AddAttachmentButton(
            modifier = Modifier
                .constrainAs(
                    addAttachmentRef,
                    remember(hasAttachments, attachmentsRef, textFieldRef) {
                        AttachmentConstraints(hasAttachments, attachmentsRef, textFieldRef)
                    }
                )
                .padding(bottom = 12.dp)
                .padding(horizontal = if (attachmentsProvider().isEmpty()) 6.dp else 8.dp)
                .size(32.dp),
            isMessageInputEnabled = isMessageInputEnabledProvider(),
            onAddAttachmentClick = onAddAttachmentClick,
        )
    }
}
