package com.oblelia.ui.components.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

/**
 * Emits nothing. It fills a slot that needs a composable but should show no content.
 */
@Composable
fun PagingEmptyContent() {
    // Renders nothing
}

/** [PagingEmptyContent] in compiled form: the shared instance PagingComposables wraps. */
object PagingEmptyContent : (Composer, Int) -> Unit {
    @JvmField val instance = this

    override fun invoke(composer: Composer, changed: Int) = composer.compose { PagingEmptyContent() }
}
