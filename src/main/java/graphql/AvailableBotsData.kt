package graphql

import poe.graphql.AvailableBotsConnection2
import poe.graphql.ViewerAvailableBots

/** The data of PaginatedAvailableBotsQuery, under the name its collectors use. */
typealias AvailableBotsData = poe.graphql.PaginatedAvailableBotsData

val ViewerAvailableBots.availableBots: AvailableBotsConnection2
    get() = availableBotsConnection

/** The bot handle of a bot edge's node. */
val poe.graphql.BotFragmentNode.handle: String
    get() = botFragment.handle
