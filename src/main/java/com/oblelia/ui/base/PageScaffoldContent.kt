/*
 * Adapts a fixed set of scaffold parameters into a composable function object. Each invocation
 * forwards every stored callback, provider and content lambda unchanged to PageScaffold inside
 * composer.compose.
 */
package com.oblelia.ui.base

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.graphql.schema.PageType
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.screens.ScreenConfig as SnackbarConfig
import com.oblelia.ui.util.compose
import scaffold.PageScaffold

/**
 * SnackbarConfig is an import alias for ScreenConfig, so ScreenProviderLambda fits
 * snackbarDataProvider and ModalProviderLambda fits modalDataProvider.
 */
internal class PageScaffoldContent(
    private val onBackPress: () -> Unit,
    private val onModalDismissed: () -> Unit,
    private val onSnackbarDismissed: () -> Unit,
    private val modalDataProvider: () -> ModalConfig,
    private val snackbarDataProvider: () -> SnackbarConfig,
    @StringRes private val appBarTitleRes: Int,
    private val modalContent: (Composer, Int) -> Unit,
    private val paddingAroundContent: PaddingValues,
    private val pageType: PageType,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * The changed flag is ignored and nothing is cached; both providers are passed as lambdas
     * without being invoked here.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        PageScaffold(
            onBackPress = onBackPress,
            onModalDismissed = onModalDismissed,
            onSnackbarDismissed = onSnackbarDismissed,
            modalDataProvider = modalDataProvider,
            snackbarDataProvider = snackbarDataProvider,
            appBarTitleRes = appBarTitleRes,
            modalContent = modalContent,
            paddingAroundContent = paddingAroundContent,
            pageType = pageType,
            content = content,
        )
    }
}
