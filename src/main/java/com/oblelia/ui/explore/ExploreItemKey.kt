package com.oblelia.ui.explore

/** A key of an item of the explore and search lists. */
interface ExploreItemKey
