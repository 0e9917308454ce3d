/*
 * Lays out the preview sheet as a scrolling column. At the top is a header with an icon button at
 * the start and a centered title. Below it is a web view that shows the given HTML. The web view
 * exists only while the sheet is visible or moving toward Expanded. It comes from WebViewProvider
 * under a UUID key that survives recomposition and saved-state restore. Its console callback does
 * nothing.
 */
package com.oblelia.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import modifiers.insetPadding
import app.theme.AppDimens
import app.theme.TypographyStyles
import theme.appColors
import java.util.UUID

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.PreviewBottomSheetContent(
    previewModalBottomSheetState: SheetState,
    coroutineScope: CoroutineScope,
    html: String
) {
    // animateContentSize animates the column's height when the web view section appears or goes
    // away.
    Column(
        Modifier
            .insetPadding(WindowInsetsSides.Top)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .animateContentSize()
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppDimens.paddingMedium,
                    vertical = AppDimens.paddingLarge + AppDimens.paddingMedium
                )
        ) {
            // The button's click action is an OpenPreviewSheetAction built from the sheet state
            // and the coroutine scope passed in.
            renderIconButton(
                Modifier.align(Alignment.CenterStart),
                Modifier.size(AppDimens.iconSize),
                2131230893,
                2131820760,
                OpenPreviewSheetAction(
                    previewModalBottomSheetState,
                    coroutineScope
                )
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(2131821466),
                style = TypographyStyles.TITLE_LARGE_LIGHT,
                color = appColors().textPrimary
            )
        }
        // The key is created once and saved, so every getOrCreateWebView call from this sheet uses
        // the same id.
        val str = rememberSaveable { UUID.randomUUID().toString() }
        val html1 = html
        when {
            // The condition also checks targetValue, so the view is composed as soon as the sheet
            // heads to Expanded, even before it reports itself visible.
            previewModalBottomSheetState.isVisible || previewModalBottomSheetState.targetValue == SheetValue.Expanded -> {
                val context = LocalContext.current
                AndroidView(
                    factory = { _ ->
                        WebViewProvider.getOrCreateWebView(context, str, { }).apply {
                            loadUrl("https://static.example/preview.0cf3825be11d56eace6b.html")
                            clearHistory()
                            pendingHtml = html1
                        }
                    },
                    modifier = Modifier.fillMaxWidth().animateContentSize()
                )
            }
        }
    }
}
