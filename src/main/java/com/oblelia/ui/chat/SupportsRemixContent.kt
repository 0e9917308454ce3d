/*
 * Passes the remix-support provider and the click handler straight through to SupportsRemixLayout.
 */
package com.oblelia.ui.chat

import composables.SupportsRemixLayout
import androidx.compose.runtime.Composable

@Composable
internal fun SupportsRemixContent(supportsRemixProvider: () -> Boolean, onClick: () -> Unit) {
  SupportsRemixLayout(supportsRemixProvider, onClick)
}
