/*
 * Shows a short toast with the message of each ShowMessage3 event and ignores every other event.
 */
package com.oblelia.ui.settings

import android.content.Context
import android.widget.Toast

class ToastEffectHandler(
    private val context: Context,
) : Function1<UiEvent, Unit> {

    override fun invoke(event: UiEvent) {
        if (event is ShowMessage3) {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(context, event.message, 0).show()
        }
    }
}
