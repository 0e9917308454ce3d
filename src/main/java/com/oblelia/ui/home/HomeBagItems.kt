package com.oblelia.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.AppDimens
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.ui.util.compose

/**
 * The home screen's loaded content, as HomeScreenContent2 calls it on the helper bag: the selected
 * bot under the menu button (which asks for the drawer), the bots to pick from, and the message
 * field whose send button, enabled while the state allows sending, sends what was typed.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun w4_2.Companion.j(uiState: Loaded, onEvent: (HomeEvent2) -> Unit, composer: Composer, changed: Int) {
    composer.compose {
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(uiState.selectedBot.displayName) },
                navigationIcon = {
                    IconButton(onClick = { onEvent(HomeMenuClickedEvent.instance) }, Modifier.testTag("homeMenu")) {
                        Icon(Icons.Filled.Menu, contentDescription = null)
                    }
                },
            )
            LazyRow(Modifier.fillMaxWidth()) {
                items(uiState.horizontalSelectorBots) { bot ->
                    Text(
                        bot.displayName,
                        Modifier.clickable { onEvent(SearchSelectorBotSelected(bot.displayName)) }
                            .padding(AppDimens.contentPadding),
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextField(
                    value = uiState.userInput.value,
                    onValueChange = { onEvent(InputTextChangedEvent(it)) },
                    modifier = Modifier.weight(1f).testTag("homeInput"),
                )
                IconButton(
                    onClick = { onEvent(HomeBooleanFlagEvent(false)) },
                    modifier = Modifier.testTag("homeSend"),
                    enabled = uiState.enableSendButton && uiState.userInput.value.text.isNotBlank(),
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }
}
