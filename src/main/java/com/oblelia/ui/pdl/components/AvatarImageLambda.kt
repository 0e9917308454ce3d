/*
 * Restart callback that redraws the avatar by calling CacheUtils.Avatar with the seven values
 * captured at construction, plus the composer it is handed.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import imaging.CacheUtils

// Recomposes the avatar image with the captured arguments.
class AvatarImageLambda(
    private val imageModel: Any?,
    private val style: AvatarStyle,
    private val avatarSize: AvatarSize,
    private val contentDescription: String,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val placeholder: Painter,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming `changed` argument is ignored. The flags passed on are the captured
     * changedFlags with bit 0 set, run through updateChangedFlags, and defaultMask goes through
     * unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CacheUtils.Avatar(
            imageModel,
            style,
            avatarSize,
            contentDescription,
            modifier,
            backgroundColor,
            placeholder,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultMask,
        )
    }
}
