/*
 * Restart callback that runs BotUiModelSection again with the model, the viewer's points, the
 * modifier and the subscription flag captured at creation.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import shared.BotUiModelSection
import app.pelvivel.PelviVelModel

class PelviVelModelContent(
    private val pelviVelModel: PelviVelModel,
    private val viewerTotalPoints: Int,
    private val modifier: Modifier,
    private val viewerIsSubscribed: Boolean,
    private val changed: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, sourceComposer: Int) {
        // changed gets the force bit through OR 1 and goes through updateChangedFlags, while
        // defaultMask is passed unchanged, so the same default-parameter bits apply on the rerun.
        BotUiModelSection(
            pelviVelModel,
            viewerTotalPoints,
            modifier,
            viewerIsSubscribed,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask,
        )
    }
}
