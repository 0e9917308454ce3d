package com.oblelia.navigation

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.delay

/**
 * Shows the toast after a one-second delay.
 */
suspend fun ToastDelayCoroutine(context: Context, textRes: Int) {
    // Cancelling the calling coroutine during this delay skips the toast entirely.
    delay(1000)
    Toast.makeText(context, context.getText(textRes), Toast.LENGTH_SHORT).show()
}
