/*
 * Shows the search hint string as plain Material 3 text.
 */
package com.oblelia.ui.explore

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SearchHintComposable(hint: String) {
    Text(hint)
}
