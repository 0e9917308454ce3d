/*
 * Delegates the navigation host entirely to LoginBottomSheetHost, passing the controller, bottom
 * sheet navigator and chat list handler through unchanged; the file-level opt-in covers the
 * experimental BottomSheetNavigator.
 */
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.oblelia.ui.chat.list.ChatListEvent

@Composable
fun NavigationHostContent(
    navController: NavHostController,
    bottomSheetNavigator: BottomSheetNavigator,
    onChatListEvent: (ChatListEvent) -> Unit,
) {
    LoginBottomSheetHost(navController, bottomSheetNavigator, onChatListEvent)
}
