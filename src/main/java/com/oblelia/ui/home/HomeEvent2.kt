package com.oblelia.ui.home

/**
 * What the home screen sends to the home view model's onEvent.
 */
interface HomeEvent2 : HomeEvent

typealias HomeViewModelEvent = HomeEvent

typealias HomeUiEvent = HomeEvent

typealias HomeInputEvent = HomeEvent2

typealias HomeModalEvent = HomeEvent2

typealias BotContainer = HomeEvent2
