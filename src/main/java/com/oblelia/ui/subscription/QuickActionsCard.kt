package com.oblelia.ui.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppDimens
import com.oblelia.ui.drawer.DrawerTextItem

/**
 * The card at the top of the drawer with its two quick actions: explore bots and create a bot.
 */
@Composable
fun QuickActionsCard(onExploreBotsClick: () -> Unit, onCreateBotClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(AppDimens.contentPadding)) {
        Column {
            DrawerTextItem("Explore bots", onExploreBotsClick)
            DrawerTextItem("Create a bot", onCreateBotClick)
        }
    }
}
