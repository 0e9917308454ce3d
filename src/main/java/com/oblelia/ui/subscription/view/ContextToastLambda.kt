/*
 * Turns each string it receives into a toast on the captured Context through the toast extension,
 * so it can serve wherever a String handler is expected.
 */
package com.oblelia.ui.subscription.view

import android.content.Context
import common.toast
import kotlin.jvm.internal.Lambda

class ContextToastLambda(
  private val context: Context,
) : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(
    it: String,
  ) {
    context.toast(message = it)
  }
}
