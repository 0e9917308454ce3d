package com.oblelia.ui.explore

/** What the explore screen asks of its parent (ExploreBotsScreenComposable's onNavigate): leave the screen. */
object ScreenEvent
