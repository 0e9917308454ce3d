/*
 * Routes each NuxUiEvent to one reaction: a button click runs onButtonClick, a wrapped event is
 * unwrapped and forwarded to onMultiplayerNuxEvent, and a default-error request shows a toast.
 */
package com.oblelia.ui.multiplayernux

import android.content.Context
import android.widget.Toast
import com.oblelia.R
import kotlin.jvm.internal.Lambda

internal class NuxEventHandler(
    private val context: Context,
    private val onButtonClick: () -> Unit,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit
) : Lambda<Unit>(1), (NuxUiEvent) -> Unit {
  override fun invoke(it: NuxUiEvent) {
      // Any event that matches none of the branches below causes no action.
      when (it) {
        OnButtonClick.INSTANCE -> onButtonClick()
        is ButtonEventWrapper -> onMultiplayerNuxEvent(it.event)
        // Uses the stored context to show the default error text as a short toast.
        ShowDefaultErrorMessage.INSTANCE -> {
          Toast.makeText(context, R.string.multiplayer_nux_toast_default_error_message,
              Toast.LENGTH_SHORT).show()
        }
      }
  }
}
