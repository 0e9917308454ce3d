/*
 * Renders a load-more button in a lazy list. The button is never shown as selected, calls
 * onMoreClick when tapped, and carries a MoreTextIcon labelled with the same text.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblelia.R

class LoadMoreItem(
    private val onMoreClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val moreText = stringResource(R.string.button_load)
        SelectableButton(
            with(scope) { Modifier.animateItem() },
            false,
            moreText,
            onMoreClick
        ) { selected -> MoreTextIcon(moreText)(selected) }
    }
}
