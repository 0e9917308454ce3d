/*
 * Shows a titled scaffold whose back action does nothing, so closing goes only through the close
 * header's button.
 */
package com.oblelia.ui.components.webview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import composables.TitleScaffold

@Composable
internal fun WebViewTitleContent(
    titleRes: Int,
    onClose: () -> Unit
) {
    val title = stringResource(titleRes)
    TitleScaffold(
        title = title,
        onBackClick = EmptyAction,
        content = { WebViewCloseHeader(onClose) }
    )
}
