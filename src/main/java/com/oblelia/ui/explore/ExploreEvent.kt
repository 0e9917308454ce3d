package com.oblelia.ui.explore

/** An event of the explore screen handed to ExploreViewModel.onEvent. */
interface ExploreEvent

/** The discover list's events (ExploreBotEvent) under the name ExploreViewModel matches. */
typealias ExploreDiscoverEvent = ExploreBotEvent

/** Load the categories again. */
object ExploreBotsClickEvent : ExploreBotEvent

/** The screens' retry sends the reload under this name. */
typealias ExploreBotsReloadEvent = ExploreBotsClickEvent

/** The list rows' name for a bot tapped. */
typealias BotClickedEvent = BotEntryClickedEvent

/** The category chips' name for a category chosen. */
typealias CategoryEvent = CategorySelectedEvent

/** The type chips' name for a search type chosen. */
internal typealias SearchTypeSelectedEvent = SearchTypeClickedEvent

/** Back pressed on the explore screen. */
object ExploreBackEvent : ExploreEvent

/** The search bar was tapped. */
object OpenSearchEvent : ExploreEvent

/** Leave the explore screen for the navigation target. */
object ExploreNavigationEvent : ExploreEvent

/** Clear the search: empty input, bot type. */
object ResetSearchEvent : SearchEvent

/** The search was closed by back. */
object SearchClosedEvent : SearchEvent

/** The search was cleared (effect). */
object ClearSearchEvent : BotDetailsEvent

/** Back left the explore screen (effect). */
object ExploreBackEffect : BotDetailsEvent

/** Navigate away from the explore screen (effect). */
object ExploreNavigationEffect : BotDetailsEvent
