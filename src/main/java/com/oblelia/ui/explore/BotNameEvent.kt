/*
 * Wraps a bot name so it can serve as an ExploreItemKey.
 */
package com.oblelia.ui.explore

internal class BotNameEvent(
    val botName: String,
) : ExploreItemKey
