/*
 * Search event that carries the latest text typed in the input.
 */
package com.oblelia.ui.explore

data class OnInputChangedEvent(public val input: String) : SearchEvent
