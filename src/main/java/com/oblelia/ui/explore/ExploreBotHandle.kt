/*
 * Carries a user handle; collected events of this type open ProfileRoute for it.
 */
package com.oblelia.ui.explore

class ExploreBotHandle(val handle: String) : ExploreItemKey
