/*
 * Shared provider that returns an empty list on each call.
 */
package com.oblelia.ui.settings

object EmptyListProvider : () -> List<Any> {
    override fun invoke(): List<Any> {
        return emptyList()
    }
}
