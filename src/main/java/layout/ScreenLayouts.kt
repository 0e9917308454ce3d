package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.oblelia.R
import widgets.ScreenAppBar

/*
 * The screen frames of ui/components/screens (ScreenWithAppBarContent, ScreenLayoutContent) and the
 * paging footer of ui/components/paging (PagingLoadStateFooter), written from their calls.
 */

/** A screen: [appBar] on top, [content] below it with [extraPadding], on [containerColor] (packed). */
@Composable
fun screenWithAppBar(appBar: @Composable () -> Unit, extraPadding: PaddingValues, containerColor: Long, content: @Composable () -> Unit) {
    Scaffold(topBar = appBar, containerColor = Color(containerColor.toULong())) { innerPadding ->
        Box(Modifier.padding(innerPadding).padding(extraPadding)) { content() }
    }
}

/** A screen with the usual top bar: [appBarTitle], a back arrow and [actions]. */
@Composable
fun screenLayout(
    appBarTitle: String?, onBack: () -> Unit, extraPadding: PaddingValues?, containerColor: Long,
    actions: @Composable RowScope.() -> Unit, content: @Composable () -> Unit,
) {
    screenWithAppBar({ ScreenAppBar(appBarTitle, onBack, actions) }, extraPadding ?: PaddingValues(), containerColor, content)
}

/**
 * The footer of a paged list: a spinner while the next page loads, the error [errorMessageRes] with
 * a retry button when it failed, else [notLoadingOrError].
 */
@Composable
fun pagingFooter(modifier: Modifier, items: LazyPagingItems<*>, errorMessageRes: Int, notLoadingOrError: @Composable () -> Unit, onRetry: () -> Unit) {
    when (items.loadState.append) {
        is LoadState.Loading -> Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        is LoadState.Error -> Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(errorMessageRes))
            TextButton(onClick = onRetry) { Text(stringResource(R.string.chat_list_retry)) }
        }
        else -> notLoadingOrError()
    }
}
