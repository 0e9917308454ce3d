package scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.graphql.schema.PageType
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.components.screens.ScreenConfig
import com.oblelia.ui.base.HideModalSuspendLambda
import com.oblelia.ui.base.ModalScreenLayout
import com.oblelia.ui.base.ModalSheetCoroutine
import com.oblelia.ui.util.compose
import kotlinx.coroutines.CoroutineScope

/** The screen frame in the compiled form its restart lambda (ui/base ScreenWrapper) calls. */
object ScreenScaffolds {
    /**
     * [appBar] over [ModalScreenLayout]: [content] (inside [paddingAroundContent],
     * [pageType] provided to it) and, unless the modal is [NoneModal], [modalContent] in its bottom
     * sheet ([onModalDismissed] when it is dismissed; a null modal is none); the snackbar of [snackbarDataProvider] (its
     * title; [onSnackbarDismissed] once it is gone). Back calls [onBackPress]; without it Back is left to
     * the screen's host.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun ScreenScaffold(
        onBackPress: (() -> Unit)?, onModalDismissed: () -> Unit, onSnackbarDismissed: () -> Unit,
        modalDataProvider: () -> ModalConfig?, snackbarDataProvider: () -> ScreenConfig,
        appBar: (Composer, Int) -> Unit, modalContent: (Composer, Int) -> Unit, paddingAroundContent: PaddingValues,
        pageType: PageType?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val snackbarHostState = remember { SnackbarHostState() }
        val snackbarData = snackbarDataProvider()
        LaunchedEffect(snackbarData) {
            val message = snackbarData.title ?: return@LaunchedEffect
            snackbarHostState.showSnackbar(message, duration = snackbarData.textStyle ?: SnackbarDuration.Short)
            onSnackbarDismissed()
        }
        if (onBackPress != null) BackHandler(onBack = onBackPress)
        // The sheet opens for a modal (HideModalSuspendLambda) and closes when it is NoneModal.
        val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val modalData = modalDataProvider() ?: NoneModal.instance
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        LaunchedEffect(modalData) {
            if (modalData is NoneModal) ModalSheetCoroutine(modalSheetState)
            else @Suppress("UNCHECKED_CAST") (HideModalSuspendLambda(modalData, keyboardController, focusManager, modalSheetState, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        Scaffold(topBar = { appBar(currentComposer, 0) }, snackbarHost = { f5_2.n(snackbarHostState, snackbarData) }) { padding ->
            ModalScreenLayout(paddingAroundContent, 0, modalSheetState, onModalDismissed, pageType, content, modalData, modalContent)
                .invoke(padding, currentComposer, 0)
        }
    }
}
