/*
 * Keeps the arguments of one markdown notice: its text, alignment, optional leading icon resource,
 * link and close callbacks, type and close-button flag. Each time it is invoked, it replays them
 * into renderMarkdownNotice with the given composer.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import chat.renderMarkdownNotice
import kotlin.jvm.internal.Lambda

class MarkdownNoticeContent(
    private val markdownText: String,
    private val alignment: NoticeAlignment,
    private val leadingIconRes: Int?,
    private val onLinkClicked: Function1<String, Unit>,
    private val type: NoticeType,
    private val showClose: Boolean,
    private val onCloseClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // flags is ignored, and changed is forced odd before updateChangedFlags.
        renderMarkdownNotice(
            markdownText,
            alignment,
            leadingIconRes,
            onLinkClicked,
            type,
            showClose,
            onCloseClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
