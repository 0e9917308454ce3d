package com.oblelia.ui.explore

/** An event of the explore list (a bot picked, a category chosen) handed to its handler. */
interface ExploreBotEvent : ExploreEvent
