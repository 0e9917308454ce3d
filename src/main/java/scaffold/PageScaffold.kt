/*
 * Wraps ScreenScaffolds.ScreenScaffold for pages whose app bar is only a title and a back button.
 * It resolves the title from its string resource, builds the app bar lambda from it and passes
 * every other argument through unchanged.
 */
package scaffold

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.graphql.schema.PageType
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.screens.ScreenAppBarContent
import com.oblelia.ui.components.screens.ScreenConfig

/**
 * The screen frame of a page titled [appBarTitleRes] (ui/base PageScaffoldContent): the
 * [ScreenScaffolds.ScreenScaffold] with an app bar of that title whose back button, as the
 * system's back, calls [onBackPress].
 */
@Composable
fun PageScaffold(
    onBackPress: () -> Unit,
    onModalDismissed: () -> Unit,
    onSnackbarDismissed: () -> Unit,
    modalDataProvider: () -> ModalConfig,
    snackbarDataProvider: () -> ScreenConfig,
    @StringRes appBarTitleRes: Int,
    modalContent: (Composer, Int) -> Unit,
    paddingAroundContent: PaddingValues,
    pageType: PageType,
    content: (Composer, Int) -> Unit,
) {
    // Resolved during composition, so the title follows the current locale and configuration.
    val title = stringResource(appBarTitleRes)
    val appBar: @Composable () -> Unit = { ScreenAppBarContent(title, onBackPress) {} }
    // A composable lambda takes a composer and a flags Int when it is called, which is why the
    // cast to ScreenScaffold's appBar type lines up. currentComposer and the two zeros fill
    // ScreenScaffold's trailing composer and flag parameters.
    @Suppress("UNCHECKED_CAST")
    ScreenScaffolds.ScreenScaffold(
        onBackPress, onModalDismissed, onSnackbarDismissed, modalDataProvider, snackbarDataProvider,
        appBar as (Composer, Int) -> Unit, modalContent, paddingAroundContent, pageType, content, currentComposer, 0, 0,
    )
}
