package poe.graphql

/** An edge of exploreBotsConnection: its bot node (the query selects no id of the edge). */
data class NodeWrapper2(val node: ExploreBotsNode)
