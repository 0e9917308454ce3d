package com.oblelia.ui.components

import androidx.compose.ui.unit.TextUnit
import theme.PdlColor

/**
 * The settings a markdown renderer is built with, by which MarkwonWrapperCache shares renderers:
 * equal settings, one renderer.
 */
data class MarkdownConfig(
    val maxWidth: Int,
    val enableLinkUnderline: Boolean,
    val enableImageSupport: Boolean,
    val pdlColor: PdlColor,
    val linkColor: TextUnit,
    val cornerRadius: Float,
    val maxCollapsedLines: Int?,
    val enableCodeBlockCopyButton: Boolean,
)
