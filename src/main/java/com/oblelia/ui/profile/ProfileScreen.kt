package com.oblelia.ui.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The profile screen: its top bar (back, and the viewer's own action) over the profile's content. */
@Composable
fun ProfileScreen(uiState: ProfileUiState, onEvent: (ProfileEvent) -> Unit) {
    Scaffold(topBar = { ProfileTopBarComposable(onEvent, uiState) }) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            ProfileScreenContent(uiState, onEvent)
        }
    }
}

/** A top bar with a title, a back icon and the screen's trailing actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GenericTopAppBar(
    title: String,
    onNavigationIconClick: () -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = { Row { trailingContent() } },
    )
}

/** The profile failed to load: its message in the middle. */
@Composable
internal fun ErrorView(messageRes: Int) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(messageRes))
    }
}

/** The profile is loading: a progress indicator in the middle. */
@Composable
internal fun LoadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
