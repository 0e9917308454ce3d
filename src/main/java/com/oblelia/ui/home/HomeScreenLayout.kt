/*
 * Composable lambda object that builds the home page through CacheUtils.PageScaffold. It supplies
 * a click handler, a state value provider, the main and explore sections, top padding and the
 * landing page type, with ComposeFocusContent as the trailing content.
 */
package com.oblelia.ui.home

import app.graphql.schema.PageType
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import common.CacheUtils
import app.theme.AppDimens

internal class HomeScreenLayout(
    private val homeUiState: State<HomeState>,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val exploreViewModel: ExploreViewModel,
    private val loadedStateProvider: () -> Any,
    private val handleEvent: (HomeEvent) -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
) : @Composable() () -> Unit {
    @Composable()
    @Override()
    public override fun invoke() {
        // Both remembered objects are keyed. The click handler is rebuilt when handleEvent
        // changes, and the state provider when a different State object is passed. The two section
        // objects and the padding are created anew on every recomposition.
        CacheUtils.PageScaffold(EmptyHomeAction.instance, remember(handleEvent) {
                HandleEventOnClick(handleEvent)
            }, null, remember(homeUiState) {
                HomeUiStateValueProvider(homeUiState)
            }, null, HomeScreenContent2(handleEvent, homeUiState), HomeExploreSection(homeUiState, handleEvent, exploreViewModel), PaddingValues(top = AppDimens.contentTopPadding), PageType.landing_page) { ComposeFocusContent(homeUiState, focusRequester, keyboardController, exploreViewModel, loadedStateProvider, handleEvent, onChatListEvent)() }
    }
}
