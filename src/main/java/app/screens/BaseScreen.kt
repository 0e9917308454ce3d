package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.analytics.ScreenName
import com.oblelia.ui.chat.ChatBotDetailModal
import com.oblelia.ui.chat.ChatBotOverflowModal
import com.oblelia.ui.chat.ChatEditBotSheet
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatModalState
import com.oblelia.ui.chat.ChatOutOfPointsModal
import com.oblelia.ui.chat.ChatPointsUsageModal
import com.oblelia.ui.chat.ChatShareModal
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.ChatUploadAttachmentModal
import com.oblelia.ui.chat.DismissScreenOverlayEvent

/**
 * A screen under the name [screenName]: [topBar] over [content] over [bottomBar]; the snackbar of
 * the state ([uiStateProvider]; its end goes to [onMessageEvent] as [DismissScreenOverlayEvent]) and,
 * while the state is loaded ([successStateProvider]), the modals the bar and the input open: the
 * bot's and the share choice ([onHeaderEvent]), the attachment type and out of points ([onInputEvent]).
 */
@Composable
internal fun BaseScreen(
    onMessageEvent: (ChatEvent) -> Unit,
    onInputEvent: (ChatEvent) -> Unit,
    onHeaderEvent: (ChatEvent) -> Unit,
    uiStateProvider: () -> ChatModalState,
    successStateProvider: () -> ChatSuccessState?,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    screenName: ScreenName,
    content: @Composable () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbar = uiStateProvider().snackbarUiModel
    LaunchedEffect(snackbar) {
        val message = snackbar?.title ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(message, duration = snackbar.textStyle ?: SnackbarDuration.Short)
        onMessageEvent(DismissScreenOverlayEvent)
    }
    Column(Modifier.fillMaxSize().testTag(screenName.name)) {
        topBar()
        Box(Modifier.weight(1f)) {
            content()
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
        bottomBar()
    }
    val state = successStateProvider() ?: return
    ChatBotDetailModal(state, onHeaderEvent)
    ChatBotOverflowModal(state, onHeaderEvent)
    ChatShareModal(state, onHeaderEvent)
    ChatEditBotSheet(state, onHeaderEvent)
    ChatUploadAttachmentModal(state.modalUiModel)
    ChatOutOfPointsModal(state, onInputEvent)
    ChatPointsUsageModal(state, onHeaderEvent)
}
