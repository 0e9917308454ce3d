/*
 * Shared provider that returns a new empty list of Any on each call.
 */
package com.oblelia.ui.settings

val EmptyListProvider3: () -> List<Any> = { emptyList() }
