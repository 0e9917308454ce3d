/*
 * Lays out the followers screen as a scaffold whose top bar holds only a back arrow, with the
 * content filling the body below it. The arrow and the content both report through the same
 * onEvent.
 */
package com.oblelia.ui.followers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The followers screen: a bar with back, then FollowersScreenContent. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowersScreenWrapper(uiState: FollowersUiState, onEvent: (FollowersEvent) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onEvent(FollowersClickedBackEvent.instance) }) {
                        // With a null content description, screen readers get no label for this
                        // arrow.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The scaffold's padding keeps the content clear of the top bar.
            FollowersScreenContent(uiState, onEvent)
        }
    }
}
