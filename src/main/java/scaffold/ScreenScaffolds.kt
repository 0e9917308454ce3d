package scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.graphql.schema.PageType
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.components.screens.ScreenConfig
import com.oblelia.ui.patterns.LocalPageType
import com.oblelia.ui.util.compose

/** The screen frame in the compiled form its restart lambda (ui/base ScreenWrapper) calls. */
object ScreenScaffolds {
    /**
     * [appBar] over [content] (inside [paddingAroundContent]); the snackbar of [snackbarDataProvider]
     * (its title; [onSnackbarDismissed] once it is gone); unless the modal is [NoneModal],
     * [modalContent] in a bottom sheet ([onModalDismissed] when it is dismissed). Back calls
     * [onBackPress]; [pageType] is provided to the content.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun ScreenScaffold(
        onBackPress: () -> Unit, onModalDismissed: () -> Unit, onSnackbarDismissed: () -> Unit,
        modalDataProvider: () -> ModalConfig, snackbarDataProvider: () -> ScreenConfig,
        appBar: (Composer, Int) -> Unit, modalContent: (Composer, Int) -> Unit, paddingAroundContent: PaddingValues,
        pageType: PageType, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val snackbarHostState = remember { SnackbarHostState() }
        val snackbarData = snackbarDataProvider()
        LaunchedEffect(snackbarData) {
            val message = snackbarData.title ?: return@LaunchedEffect
            snackbarHostState.showSnackbar(message, duration = snackbarData.textStyle ?: SnackbarDuration.Short)
            onSnackbarDismissed()
        }
        BackHandler(onBack = onBackPress)
        CompositionLocalProvider(LocalPageType provides pageType) {
            Scaffold(topBar = { appBar(currentComposer, 0) }, snackbarHost = { f5_2.n(snackbarHostState, snackbarData) }) { padding ->
                Box(Modifier.padding(padding).padding(paddingAroundContent)) { content(currentComposer, 0) }
            }
        }
        if (modalDataProvider() !is NoneModal) {
            ModalBottomSheet(onDismissRequest = onModalDismissed) { modalContent(currentComposer, 0) }
        }
    }
}
