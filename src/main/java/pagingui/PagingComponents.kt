package pagingui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.oblelia.ui.util.compose
import layout.pagingFooter

/** The paged lists' pieces, in the compiled form the explore users list calls (UsersFooterItemLambda, UsersLazyColumnBuilder). */
object PagingComponents {
    /** The list's footer: [pagingFooter] with [notLoadingOrErrorFooter] while the next page neither loads nor failed. */
    fun PagingFooter(
        modifier: Modifier?,
        items: LazyPagingItems<*>,
        errorMessageRes: Int,
        notLoadingOrErrorFooter: (Composer, Int) -> Unit,
        onRetry: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composer.compose { pagingFooter(modifier ?: Modifier, items, errorMessageRes, { notLoadingOrErrorFooter(currentComposer, 0) }, onRetry) }

    /** Whether the next page is loading or failed, so a footer follows the last row. */
    fun isLoadingOrError(items: LazyPagingItems<*>): Boolean = items.loadState.append.let { it is LoadState.Loading || it is LoadState.Error }
}
