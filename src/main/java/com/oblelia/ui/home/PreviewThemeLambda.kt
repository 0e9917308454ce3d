/*
 * Compose previews wrapped in PreviewTheme that render home and explore content from
 * FakeBotRepository sample data, plus a shared loading-footer item.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.gms.internal.measurement.j
import com.oblelia.testing.ExtendedBotFactory
import com.oblelia.testing.FakeBotRepository
import loading.LoadingFooter

/**
 * A top-level value, so the same lambda instance is reused wherever a loading footer item is
 * added.
 */
val LoadingFooterItem: @Composable LazyItemScope.() -> Unit = { LoadingFooter() }

@Composable
fun HomeContentPreview() = PreviewTheme {
    // Index 0 needs a non-empty sample list, otherwise this throws.
    val bot = FakeBotRepository.getSampleBots()[0]
    // The cast relies on the PreviewTheme receiver being an ExtendedBotFactory; otherwise it fails
    // with ClassCastException.
    val chat = (this as ExtendedBotFactory).createChat(null)
    j(HomeUiState(bot = bot, chat = chat), {})
}

@Composable
fun ExploreListPreview() = PreviewTheme {
    val exploreData = FakeBotRepository.getExploreData()
    val lazyBots = exploreData.bots.collectAsLazyPagingItems()
    LazyColumn(content = ExploreListContent(lazyBots, exploreData))
}

@Composable
fun LoadingHomeStatePreview() = PreviewTheme {
    // Loading and empty use fixed HomePreviewStates, while loaded and error states are built from
    // the theme receiver; all three callbacks are no-ops.
    HomeStateContent(HomePreviewStates.LOADING, {}, {}, {})
}

@Composable
fun EmptyHomeStatePreview() = PreviewTheme {
    HomeStateContent(HomePreviewStates.EMPTY, {}, {}, {})
}

@Composable
fun LoadedHomeStatePreview() = PreviewTheme {
    HomeStateContent(LoadedHomeStateProvider(this), {}, {}, {})
}

@Composable
fun ErrorHomeStatePreview() = PreviewTheme {
    HomeStateContent(ErrorHomeStateProvider(this), {}, {}, {})
}
