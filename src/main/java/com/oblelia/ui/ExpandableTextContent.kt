/*
 * Draws text that taps toggle between collapsed to collapsedMaxLines and full, and fades the
 * bottom edge when the shown text is cut. The cut string is measured once and cached in the
 * caller-owned collapsedText, and ResetTextCoroutine clears that cache when the text changes. The
 * collapsed flag is caller-owned too.
 */
package com.oblelia.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.paging.KaX.nRYQyZZBdKw
import common.FadeOverlay
import logging.log

@Composable
fun BoxWithConstraintsScope.ExpandableTextContent(
    text: String,
    textMeasurer: TextMeasurer,
    style: TextStyle,
    collapsedMaxLines: Int,
    modifier: Modifier,
    collapsed: MutableState<Boolean>,
    onExpanded: () -> Unit,
    color: Color,
    background: Color,
    collapsedText: MutableState<String?>,
) {
    // While collapsed, a cached cut wins. A null cache means nothing has been measured yet for the
    // current text.
    val resolvedText =
        if (collapsed.value) {
            collapsedText.value
                ?: run {
                    var candidate = text
                    // The first measurement uses the receiver's constraints, which is why this is
                    // a BoxWithConstraintsScope extension.
                    val result =
                        textMeasurer.measure(
                            candidate,
                            style,
                            maxLines = collapsedMaxLines,
                            constraints = constraints,
                        )
                    // Text that fits stays whole and is cached as is. Otherwise it is cut at the
                    // visible end of the last allowed line: with collapsedMaxLines 3,
                    // getLineEnd(2, true) keeps lines one to three without trailing whitespace.
                    if (result.multiParagraph.didExceedMaxLines) {
                        candidate =
                            candidate.substring(
                                0,
                                result.getLineEnd(collapsedMaxLines - 1, visibleEnd = true),
                            )
                        // Re-measuring at the width the first layout produced keeps the loop
                        // testing the same line breaks.
                        val widthConstraints = Constraints.fixedWidth(result.size.width)
                        // Shorten the text until it fits into the collapsed line count
                        while (textMeasurer
                                .measure(
                                    candidate,
                                    style,
                                    maxLines = collapsedMaxLines,
                                    constraints = widthConstraints,
                                ).multiParagraph
                                .didExceedMaxLines
                        ) {
                            // An empty candidate that still overflows cannot shrink further, so
                            // the loop logs and stops and an empty string gets cached.
                            if (candidate.isEmpty()) {
                                AppLogger.log(
                                    "ExpandableText",
                                    nRYQyZZBdKw.EPjCWNKwsBWTU + candidate,
                                )
                                break
                            }
                            // Drop a whole surrogate pair so a character is never split
                            val charCount =
                                if (candidate.length >= 2) {
                                    // For example, text ending in an emoji stored as a high then a
                                    // low surrogate drops 2 chars, while a final letter drops 1.
                                    val lastIndex = candidate.lastIndex
                                    val previousIndex = lastIndex - 1
                                    if (previousIndex in 0..candidate.length - 2 &&
                                        Character.isHighSurrogate(candidate[previousIndex]) &&
                                        Character.isLowSurrogate(candidate[lastIndex])
                                    ) {
                                        2
                                    } else {
                                        1
                                    }
                                } else {
                                    1
                                }
                            // trimEnd also strips whitespace the cut exposes, so one pass may
                            // remove more than charCount chars.
                            candidate = candidate.dropLast(charCount).trimEnd()
                        }
                    }
                    // Writing the cache during composition sends the next recomposition down the
                    // cached branch instead of measuring again.
                    collapsedText.value = candidate
                    candidate
                }
        } else {
            text
        }

    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = resolvedText,
        modifier =
            modifier
                .animateContentSize()
                .clickable(interactionSource, indication = null, onClick = {
                    if (collapsed.value) {
                        // Only expanding reports through onExpanded. Collapsing sets the flag
                        // silently.
                        collapsed.value = false
                        onExpanded()
                    } else {
                        collapsed.value = true
                    }
                }),
        color = color,
        maxLines = if (collapsed.value) collapsedMaxLines else Int.MAX_VALUE,
        style = style,
    )
    // An expanded view, or collapsed text that fit, equals text, so it gets no overlay.
    if (resolvedText != text) {
        FadeOverlay(
            Modifier.align(androidx.compose.ui.Alignment.BottomCenter),
            background,
        )
    }
}
