/*
 * Collects the view model's network status and, only while it is false, overlays a full-width
 * strip of text at the bottom of a box that fills the available space. While online, nothing is
 * composed.
 */
package com.oblelia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppDimens
import com.oblelia.R

/**
 * The offline banner at the foot of the app's screens (the shell's end content): shown while
 * NetworkStatusViewModel's status is offline (no network, or the updates channel down).
 */
@Composable
fun NetworkStatusBanner(viewModel: NetworkStatusViewModel = hiltViewModel()) {
    // Starts as true, so the banner stays hidden until the flow reports offline and does not flash
    // before its first value.
    val online = viewModel.networkStatus.collectAsState(true)
    if (!online.value) {
        // Filling the parent lets the bottom-centre alignment pin the strip to the foot of the
        // available space, whatever the caller lays out around it.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Text(
                text = stringResource(R.string.no_connection),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.inverseSurface)
                    .padding(AppDimens.horizontalPadding),
            )
        }
    }
}
