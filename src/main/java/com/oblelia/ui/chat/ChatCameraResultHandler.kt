/*
 * Handles a camera activity result by merging in the intent that was stored when the camera was
 * launched. It then routes the result through handleChatEvent as a ChatPayloadEvent, together with
 * the context, focus manager, view model and navigation callback.
 */
package com.oblelia.ui.chat

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.util.AttachmentResultHelper
import android.content.Intent
import androidx.compose.ui.focus.FocusManager
import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.chat.ChatViewModel

internal class ChatCameraResultHandler(
  private val onNavigate: (NavigationDestination) -> Unit,
  private val chatViewModel: ChatViewModel,
  private val context: Context,
  private val focusManager: FocusManager,
  private val cameraIntent: ObjectHolder<Intent?>,
) : (ActivityResult) -> Unit {
  override fun invoke(activityResult: ActivityResult) {
    // Only a RESULT_OK result is combined with the held intent; canceled or failed results pass
    // through unchanged.
    val activityResultWithData = if (activityResult.resultCode == Activity.RESULT_OK) {
      val intent = cameraIntent .value
      val result = AttachmentResultHelper.withResultData(activityResult, intent)
      // Clearing the holder after use keeps a later result from picking up this launch's intent.
      cameraIntent .value = null
      result
    } else {
      activityResult
    }

    handleChatEvent(
      context,
      focusManager,
      ChatPayloadEvent(activityResultWithData),
      chatViewModel,
      onNavigate,
    )
  }
}
