/*
 * Screen-level entry that renders the profile body with PageType.profile fixed.
 */
package com.oblelia.ui.profile

import androidx.compose.runtime.Composable
import app.graphql.schema.PageType

@Composable
public fun ProfileScreenContent(
    uiState: ProfileUiState,
    onEvent: (ProfileEvent) -> Unit
) {
    ProfileBodyContent(uiState, onEvent, PageType.profile)
}
