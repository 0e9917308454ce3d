package com.oblelia.ui.explore

/** An effect of the explore screen for its parent: open a bot or a user, clear, back, navigate. */
interface BotDetailsEvent

/** The bot and user open effects name their base so. */
typealias ExploreItemKey = BotDetailsEvent
