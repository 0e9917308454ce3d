package com.oblelia.viewmodel.home

import app.graphql.schema.AnnouncementType
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.update

// The warning members the home helpers read on HomeViewModel, written over the members it declares.

/** The viewer state as last loaded, which carries the viewer's announcement. */
internal val HomeViewModel.botListRepository: ViewerStateModel
    get() = viewerStateRepository.getState()

@JvmName("updateWarningStateOf")
internal fun HomeViewModel.updateWarningState(announcement: AnnouncementType?) = updateWarningState(this, announcement)

/** Shows the announcement on a loaded home state; other states are left unchanged. */
internal fun updateWarningState(viewModel: HomeViewModel, announcement: AnnouncementType?) {
    viewModel.uiState.update { if (it is LoadedHomeUiState) it.copy(announcement = announcement) else it }
}

/** The bot's subscription status, as observeBotSubscription gives it. */
internal fun com.oblelia.domain.usecases.subscription.GetBotSubscriptionUseCase.observe(botName: String) = observeBotSubscription(botName)
