package com.oblelia.ui.components

import android.content.Context

/*
 * The names CodeBlockContent gives the pieces of a code block's view: the view (a
 * CollapsedLinesTextView) as it is built, reset and bound, and the fade drawn over its cut top.
 */

val CodeTextViewFactory: (Context) -> CollapsedLinesTextView = MarkdownTextViewFactory.FACTORY
val CodeTextViewReset: (CollapsedLinesTextView) -> Unit = ResetConfigFunction2()
typealias CodeTextViewUpdater = MarkdownTruncationUpdater
typealias CollapsedContentDrawer = DrawWithPreviewGradient
