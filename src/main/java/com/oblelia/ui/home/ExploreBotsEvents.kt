package com.oblelia.ui.home

/** The home screen's names for the explore list's events (ExploreViewModel's). */
typealias ExploreBotsEvent = com.oblelia.ui.explore.ExploreBotEvent
typealias ExploreBotEvent = com.oblelia.ui.explore.ExploreBotEvent
