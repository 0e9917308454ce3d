/*
 * Renders the chat view from observed state and wires back and snackbar actions to the navigation
 * callback.
 */
package com.oblelia.ui.chat

import composables.ChatViewLayout
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import com.oblelia.viewmodel.chat.ChatViewModel

@Composable
internal fun ChatViewContent(
  onNavigate: (ChatEvent) -> Unit,
  chatViewUiState: State<ChatModalState>,
  chatViewModel: ChatViewModel,
  context: Context,
  focusManager: FocusManager,
) {
  // The delegated read makes this composable recompose when the state changes.
  val uiState by chatViewUiState

  ChatViewLayout(
    uiState = uiState,
    onBackAction = remember(onNavigate) { NavigateLambda(onNavigate) },
    showSnackBarAction = FocusNavigateLambda(onNavigate, chatViewModel, context, focusManager),
  )
}
