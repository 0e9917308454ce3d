/*
 * Event that carries the category name the user picked.
 */
package com.oblelia.ui.explore

data class CategorySelectedEvent(public val category: String) : ExploreBotEvent
