package poe.graphql

/** The data of PaginatedAvailableBotsQuery: the viewer with its available bots. */
typealias PaginatedAvailableBotsData = ViewerData3
