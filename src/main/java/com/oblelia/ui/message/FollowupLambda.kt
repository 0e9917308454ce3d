/*
 * Stores a follow-up action fragment and the chat event callback so that
 * MessageComposables.FollowupActionButton can be drawn later as a (Composer, Int) function.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.MessageComposables
import app.chat.MessageFollowupActionFragment
import kotlin.jvm.internal.Lambda

class FollowupLambda(
  private val followupAction: MessageFollowupActionFragment,
  private val onChatEvent: (Any) -> Unit,
  private val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    MessageComposables.FollowupActionButton(followupAction, onChatEvent, composer, updateChangedFlags(changedFlags or 1))
  }
}
