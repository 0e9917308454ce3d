package com.oblelia.data.repository

import com.oblelia.ui.components.MarkdownRenderer
import kotlinx.coroutines.CoroutineScope

/**
 * Корутина для рендеринга Markdown (NOTE: класс - MarkdownRenderCoroutine)
 * 
 * Делегирует рендеринг текста сообщения MarkdownRenderer и возвращает его результат.
 */
class MarkdownRenderCoroutine(
    private val markwonWrapper: MarkdownRenderer,
    private val messageText: String
) : suspend (CoroutineScope) -> Any? {
    /**
     * Rendering runs in the caller's coroutine, and whatever render returns is passed back
     * untyped.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return markwonWrapper.render(messageText)
    }
}
