/*
 * View model event holding selectedBotDisplayName; as a data class, two events with the same name
 * are equal.
 */
package com.oblelia.ui.home

data class SearchSelectorBotSelected(
    val selectedBotDisplayName: String,
) : HomeViewModelEvent
