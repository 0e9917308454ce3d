package com.oblelia.ui.explore

/** An event of the explore search (input changed, type chosen, cleared ...) handed to ExploreSearchViewModel. */
interface SearchEvent : ExploreEvent
