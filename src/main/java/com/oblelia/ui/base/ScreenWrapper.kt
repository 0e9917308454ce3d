/*
 * Re-invokes ScreenScaffolds.ScreenScaffold with the arguments captured at construction, adding
 * only the composer passed in.
 */
package com.oblelia.ui.base

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.PaddingValues as v1_2
import androidx.compose.runtime.Composer
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.screens.ScreenConfig
import app.graphql.schema.PageType
import scaffold.ScreenScaffolds

/**
 * The constructor's arguments follow ScreenScaffold's parameter order one to one, with changed and
 * default last.
 */
class ScreenWrapper(
    private val onBackPress: () -> Unit,
    private val onModalDismissed: () -> Unit,
    private val onSnackbarDismissed: () -> Unit,
    private val modalDataProvider: () -> ModalConfig,
    private val snackbarDataProvider: () -> ScreenConfig,
    private val appBar: (Composer, Int) -> Unit,
    private val modalContent: (Composer, Int) -> Unit,
    private val paddingAroundContent: v1_2,
    private val pageType: PageType,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * changedFlags is ignored; the stored changed gets bit 0 set and goes through
     * updateChangedFlags, so 6 becomes 7 before that call, while default passes through unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ScreenScaffolds.ScreenScaffold(
            onBackPress,
            onModalDismissed,
            onSnackbarDismissed,
            modalDataProvider,
            snackbarDataProvider,
            appBar,
            modalContent,
            paddingAroundContent,
            pageType,
            content,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
