/*
 * Opens the stored URL with the stored Context through MessageComposables.openUrl each time it is
 * invoked.
 */
package com.oblelia.ui.message

import android.content.Context
import composables.MessageComposables
import kotlin.jvm.internal.Lambda

class OpenUrlLambda(private val context: Context, private val url: String) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    MessageComposables.openUrl(context, url)
  }
}
