package ca

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.util.withoutLeadingMention
import paywall.toPaywallBot

/**
 * The app's modal host (merged by the minifier into this bag): the start content fills the
 * screen, the modal host content and the end content lie over it. While a modal is shown, a tap
 * beside it dismisses it when the modal is dismissible, and Back cancels it when it is cancelable.
 */
object l1_2 {
    /** The mentioned bot as the paywall checks it. */
    fun B0(bot: com.oblelia.data.model.bot.MentionedBotModel): paywall.PaywallBot = bot.toPaywallBot()

    /** The text without its leading "@handle". */
    fun l1(text: String): String = text.withoutLeadingMention()

    @Composable
    fun B(
        onDismiss: () -> Unit,
        onCancel: () -> Unit,
        modifier: Modifier?,
        modalConfig: () -> ModalConfig?,
        unused4: Any?,
        startContent: @Composable () -> Unit,
        modalContent: Function2<Composer, Int, Any?>,
        unused7: Any?,
        unused8: Any?,
        endContent: @Composable () -> Unit,
    ) {
        Box(modifier ?: Modifier.fillMaxSize()) {
            startContent()
            val modal = modalConfig()
            if (modal != null && modal !is NoneModal) {
                BackHandler(enabled = modal.cancelable, onBack = onCancel)
                if (modal.dismissible) {
                    Box(
                        Modifier.fillMaxSize().clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onDismiss,
                        )
                    )
                }
            }
            modalContent(currentComposer, 0)
            endContent()
        }
    }
}
