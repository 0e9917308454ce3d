package com.oblelia.ui.message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.BotImageInfoFragment
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.components.BotImageModelCompanion
import com.oblelia.ui.util.compose

/*
 * Pieces of the message views written from their restart lambdas (MenuItemLambda, TextIconLambda) and the callers' names, in the compiled form those lambdas call them.
 */

/** A tap that hands an attachment of a message on to the input (AttachClickHandler's callback). */
typealias AttachExistingImageClickEvent = (Attachment) -> Unit

// The callback and provider types of the attachments list (AttachmentsListContent).
typealias AttachmentsProvider = () -> List<Attachment>
typealias AttachmentListChangeEvent = (List<Attachment>) -> Unit
typealias MediaAttachmentClickEvent = (Attachment) -> Unit
typealias SaveImageEvent = (Attachment) -> Unit
typealias IsHumanMessageProvider = () -> Boolean
typealias VideoCopyUrlClickEvent = (Attachment) -> Unit

/** Marks an attachment's image as failed to load (AttachmentImageLambda's remembered onError). */
internal class OnImageErrorAction(private val errorLoadingImage: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        errorLoadingImage.value = true
    }
}

/**
 * One menu entry: the [text] resource with the vector or painter icon, in the error colour when it
 * is a [negativeItem] (a delete).
 */
fun MenuItem(
    text: Int,
    iconImage: ImageVector?,
    iconPainter: Painter?,
    negativeItem: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0001)
    c.compose {
        val color = if (negativeItem) MaterialTheme.colorScheme.error else Color.Unspecified
        DropdownMenuItem(
            text = { Text(stringResource(text), color = color) },
            onClick = onClick,
            leadingIcon = when {
                iconImage != null -> ({ Icon(iconImage, null, tint = color.orContentColor()) })
                iconPainter != null -> ({ Icon(iconPainter, null, tint = color.orContentColor()) })
                else -> null
            },
        )
    }
    c.endRestartGroup()?.updateScope(MenuItemLambda(text, iconImage, iconPainter, negativeItem, onClick, changed, default).asRestartLambda())
}

/**
 * A restart lambda declared on kotlin.jvm.functions.Function2 (the JVM interface of a two-argument
 * Kotlin function type) as the function type a restart scope takes.
 */
@Suppress("UNCHECKED_CAST")
internal fun Any.asRestartLambda(): (Composer, Int) -> Unit = this as (Composer, Int) -> Unit

@Composable
private fun Color.orContentColor(): Color = if (this == Color.Unspecified) androidx.compose.material3.LocalContentColor.current else this

/** A row of the chat's lists: the [iconResId] icon and the [textResId] text; a tap calls [onClick]. */
fun ChatListItem(textResId: Int, iconResId: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0002)
    c.compose {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(AppDimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall),
        ) {
            Icon(painterResource(iconResId), null)
            Text(stringResource(textResId))
        }
    }
    c.endRestartGroup()?.updateScope(TextIconLambda(textResId, iconResId, onClick, changed).asRestartLambda())
}

/** A bot's avatar model from its image fragment, as BotAvatarContent names the companion's factory. */
fun BotImageModel.Companion.fromFragment(fragment: BotImageInfoFragment): BotImageModel = BotImageModelCompanion.fromFragment(fragment)

/** [content] with a remove button in its top end corner (RemovableContent's call). */
fun RemovableItem(onRemoveClick: () -> Unit, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0003)
    c.compose {
        Box {
            content(currentComposer, 0)
            MessageAttachmentRemoveButton(stringResource(R.string.delete), onRemoveClick, currentComposer, 0)
        }
    }
    c.endRestartGroup()?.updateScope(RemovableContent(changed, onRemoveClick, content))
}

/** A small close button at the box's top end (AttachmentRemoveButtonLambda's call). */
fun BoxScope.MessageAttachmentRemoveButton(contentDescription: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0004)
    c.compose {
        IconButton(onClick = onClick, modifier = Modifier.align(Alignment.TopEnd).size(24.dp)) {
            Icon(Icons.Filled.Close, contentDescription)
        }
    }
    c.endRestartGroup()?.updateScope(AttachmentRemoveButtonLambda(this, contentDescription, onClick, changed))
}
