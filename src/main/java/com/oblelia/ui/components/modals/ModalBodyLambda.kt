/*
 * Renders a modal body as a callable composable object. It builds a full-width column whose top
 * row holds a clickable close icon and whose rest is the caller's content. The captured onClose
 * reaches the icon through an OnCloseWrapper, which is remembered for each distinct onClose value.
 */
package com.oblelia.ui.components.modals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.headerHeight
import app.theme.headerPadding
import app.theme.iconSize
import app.theme.themeColors

// Modal body: a header row with a close icon, followed by the content.
class ModalBodyLambda(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val onClose: () -> Unit,
) {
    /**
     * As an operator invoke, an instance is called like a composable lambda, for example body().
     */
    @Composable
    operator fun invoke() {
        // The caller's modifier is kept, and fillMaxWidth is added after it, so the body always
        // spans the width it is given.
        Column(modifier = modifier.fillMaxWidth()) {
            // The header takes headerHeight plus headerPadding above and below. For example, a 48
            // dp height with 8 dp padding gives 64 dp.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = headerPadding).height(headerHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box pads the icon horizontally and centres it within the full header height.
                Box(
                    modifier = Modifier.padding(horizontal = headerPadding).fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Keyed on onClose, so the same wrapper survives recompositions and a new one
                    // is made only when a different onClose arrives.
                    val onCloseClick = remember(onClose) { OnCloseWrapper(onClose) }
                    // The clickable is applied after size, so the click target is the iconSize
                    // area only. The Box padding around it does not react to clicks.
                    Icon(
                        painter = painterResource(2131230893),
                        contentDescription = stringResource(2131820760),
                        modifier = Modifier.size(iconSize).clickable(onClick = onCloseClick),
                        tint = themeColors().iconTint,
                    )
                }
            }
            // Content is emitted after the header row, so it sits beneath it in the same column.
            content()
        }
    }
}
