package com.oblelia.ui.explore

/** The search forwarders' name for the search-opened event. */
typealias BotObjectAdapter2 = OpenSearchEvent
