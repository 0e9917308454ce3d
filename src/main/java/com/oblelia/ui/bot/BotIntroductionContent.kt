/*
 * Restart callback that runs BotIntroductionSection again with the introduction message, state,
 * the three event callbacks and the video-player state provider captured at creation, using
 * whatever composer it is given.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.IntroductionMessage
import kotlin.jvm.internal.Lambda
import shared.BotIntroductionSection

class BotIntroductionContent(
    private val introductionMessage: IntroductionMessage,
    private val pelviVelState: PelviVelState,
    private val onLinkClick: Function1<*, *>,
    private val onImageClicked: Function1<*, *>,
    private val onChatEvent: Function1<*, *>,
    private val videoPlayerUiStateProvider: Function0<*>,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, sourceComposer: Int) {
        // OR-ing 1 into the captured changed flags sets the force bit, so the section recomposes
        // instead of skipping; the result then goes through updateChangedFlags before the call.
        BotIntroductionSection(
            introductionMessage,
            pelviVelState,
            onLinkClick,
            onImageClicked,
            onChatEvent,
            videoPlayerUiStateProvider,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
