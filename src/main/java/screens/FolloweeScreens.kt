/*
 * Builds the followees page. FolloweesScreen puts whatever FolloweeContent draws for the ui state
 * under a top bar, and its back button reports through onEvent rather than a navigation callback.
 * ErrorView and FolloweeList are standalone bodies: a centred message with a retry callback, and a
 * lazy list with one row per followee.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import com.oblelia.ui.followee.Followee
import com.oblelia.ui.followee.FolloweeBackLambda
import com.oblelia.ui.followee.FolloweeContent
import com.oblelia.ui.followee.FolloweeEvent
import com.oblelia.ui.followee.FolloweesUiState
import com.oblelia.ui.followee.view.FolloweeLazyListBuilder

/** The followees screen: a bar with back, then the error, loading or list content (FolloweeContent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolloweesScreen(uiState: FolloweesUiState, onEvent: (FolloweeEvent) -> Unit) {
    // The Scaffold's padding goes to the Column below, so the content starts under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = FolloweeBackLambda(onEvent)) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // FolloweeContent is built from the state and called at once, so the body changes
            // whenever a new uiState arrives.
            FolloweeContent(uiState, onEvent)()
        }
    }
}

/** A load failed: its message and a retry button. */
@Composable
fun ErrorView(errorRes: Int, onRetry: () -> Unit) {
    // Fills the available space and centres the message and button both ways, with 16 dp on every
    // side.
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(errorRes))
        // The retry label reuses the chat list's retry string.
        TextButton(onClick = onRetry) { Text(stringResource(R.string.chat_list_retry)) }
    }
}

/** The followees, one row each (FolloweeLazyListBuilder); a tap reports the followee's uid. */
@Composable
fun FolloweeList(followees: List<Followee>, onFolloweeClick: (Long) -> Unit) {
    // The builder object is itself LazyColumn's content lambda; it emits the followee rows and
    // wires each one to onFolloweeClick.
    LazyColumn(Modifier.fillMaxSize(), content = FolloweeLazyListBuilder(followees, onFolloweeClick, 0))
}
