/*
 * Composes a code block: a rounded, shaded column with a header holding an optional language label
 * and a copy button, then the code in a platform TextView, plus an expand button while collapsed.
 * Collapse state lives in two places, the collapsedStateWithPreviews MutableState and the
 * lastCollapsedState holder, and both isCollapsed and CollapsedContentDrawer read the pair.
 * CodeTextViewUpdater and ExpandAction receive the change callback. Every input is captured at
 * construction, so invoke can rerun the whole block.
 */
package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.pdl.components.ButtonSize
import com.oblelia.ui.pdl.components.ButtonVariant
import com.oblelia.ui.components.buttons.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.oblelia.ui.util.compose
import com.google.android.gms.internal.measurement.l
import resources.localizedString
import shapes.roundedShape
import app.theme.AppDimens
import theme.AppTypography
import theme.appColors

/**
 * The content of this code block container.
 */
class CodeBlockContent(
    private val language: String?,
    private val dirty: Int,
    private val onCopy: (String) -> Unit,
    private val codeLiteral: String,
    private val dirty1: Int,
    private val userExpanded: MutableState<Boolean>,
    private val onCollapsedStateWithPreviewsChanged: Function2<com.oblelia.ui.components.CollapseState, Int, Unit>,
    private val collapsedStateWithPreviews: MutableState<com.oblelia.ui.components.CollapseState>,
    private val lastCollapsedState: ObjectHolder<com.oblelia.ui.components.CollapseState>,
    private val textColor: Color,
    private val style: TextStyle,
    private val viewId: Int?,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val messageIdProvider: () -> String?,
    private val onLinkClicked: (String) -> Unit,
    private val onImageLinkClicked: (String) -> Unit,
    private val markwonWrapper: MarkdownRenderer,
    private val parsedCode: Spanned,
    private val maxLines: MutableIntState,
) : Function2<Composer, Int, Unit> {

    companion object {
        /**
         * Returns true at once when the live state is COLLAPSED, so the holder is read only
         * otherwise. In that case the answer is whether the last recorded state was COLLAPSED: a
         * live value other than COLLAPSED with a holder of COLLAPSED gives true, and if neither is
         * COLLAPSED the result is false.
         */
        fun isCollapsed(
            isExpanded: MutableState<com.oblelia.ui.components.CollapseState>,
            onCollapsedStateChanged: ObjectHolder<com.oblelia.ui.components.CollapseState>,
        ): Boolean {
            with(isExpanded) { if (value == com.oblelia.ui.components.CollapseState.COLLAPSED) return true }
            val lastCollapsedState by onCollapsedStateChanged
            return lastCollapsedState == com.oblelia.ui.components.CollapseState.COLLAPSED
        }
    }

    override fun invoke(composer: Composer, dirty: Int) {
        val composer2 = composer
        // The block skips only when dirty masked with 11 equals 2 and the composer reports
        // skipping. A dirty of 2 may skip, while 3 (lowest bit set) or 10 (10 and 11 is 10) always
        // composes.
        if ((dirty and 11) != 2 || !composer2.skipping) composer2.compose {
            val colors = appColors()
            // This is the plain Modifier base for the align calls below, and align is only
            // available inside a Box body.
            val modifier = Modifier
            // clip comes before background so the fill is cut to the rounded corners, and
            // animateContentSize animates height changes when the code view grows or shrinks.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clip(roundedShape(AppDimens.codeBlockCornerRadius))
                    .background(colors.codeBlockBackground, RectangleShape)
                    .animateContentSize()
            ) {
                // Header: language label and copy button
                Box(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = AppDimens.codeHeaderStartPadding,
                        top = AppDimens.codeHeaderPadding,
                        end = AppDimens.codeHeaderPadding,
                        bottom = AppDimens.codeHeaderPadding,
                    )
                ) {
                    // A null or blank name such as "  " hides the label, but the copy button still
                    // renders. Because language is a private val, it smart-casts to String here.
                    if (language?.isNotBlank() == true) {
                        Text(
                            text = language,
                            modifier = modifier.align(Alignment.CenterStart),
                            color = colors.codeLanguageText,
                            style = AppTypography.codeLanguageLabel,
                        )
                    }
                    // Keying remember on onCopy and codeLiteral keeps one CopyCodeAction across
                    // recompositions and builds a new one only when either key changes.
                    com.google.android.gms.internal.measurement.w4_2.l(
                        localizedString(2131820811),
                        ButtonVariant.GHOST,
                        ButtonSize.SMALL,
                        modifier.align(Alignment.CenterEnd),
                        false,
                        painterResource(2131230920),
                        remember(onCopy, codeLiteral) { CopyCodeAction(codeLiteral, onCopy) },
                    )
                }
                // Code view with the expand button shown while collapsed
                Box(modifier = modifier) {
                    // Passing onReset lets Compose reuse the TextView rather than recreate it. The
                    // draw modifier gets the same state pair that isCollapsed checks.
                    AndroidView(
                        factory = CodeTextViewFactory,
                        modifier = Modifier.fillMaxWidth().animateContentSize().drawWithContent(
                            CollapsedContentDrawer(collapsedStateWithPreviews, lastCollapsedState),
                        ),
                        onReset = CodeTextViewReset,
                        update = CodeTextViewUpdater(
                            textColor, style, viewId, onClick, onLongClick, messageIdProvider, onLinkClicked,
                            onImageLinkClicked, onCopy, onCollapsedStateWithPreviewsChanged, markwonWrapper,
                            parsedCode, maxLines, collapsedStateWithPreviews,
                        ),
                    )
                    // This reads collapsedStateWithPreviews during composition, so a later write
                    // to it recomposes this block and shows or hides the expand button.
                    if (isCollapsed(collapsedStateWithPreviews, lastCollapsedState)) {
                        com.google.android.gms.internal.measurement.w4_2.l(
                            localizedString(2131820975),
                            ButtonVariant.SECONDARY,
                            ButtonSize.SMALL,
                            modifier.align(Alignment.BottomCenter).padding(AppDimens.expandButtonPadding),
                            false,
                            painterResource(2131231035),
                            remember(userExpanded, onCollapsedStateWithPreviewsChanged) {
                                // The action is rebuilt only when userExpanded or the change
                                // callback changes.
                                ExpandAction(userExpanded, onCollapsedStateWithPreviewsChanged)
                            },
                        )
                    }
                }
            }
        } else {
            // This keeps the group's previous output so the composer stays aligned past the
            // skipped content.
            composer2.skipToGroupEnd()
        }
    }
}
