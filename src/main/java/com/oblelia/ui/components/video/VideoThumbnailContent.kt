/*
 * Wraps one VideoThumbnail call as a (Composer, Int) lambda and uses the stored changed value with
 * its lowest bit set rather than p2. The flags and composer come before the modifier and
 * description in that call.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.VideoThumbnail

internal class VideoThumbnailContent(
    private val changed: Int,
    private val default: Int,
    private val modifier: Modifier,
    private val contentDescription: String
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        VideoThumbnail(updateChangedFlags(changed or 1), default, p1, modifier, contentDescription)
    }
}
