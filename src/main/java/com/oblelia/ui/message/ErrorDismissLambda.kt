/*
 * Adapts onError to a no-argument function that calls it once per invoke.
 */
package com.oblelia.ui.message

import kotlin.jvm.internal.Lambda

class ErrorDismissLambda(private val onError: () -> Unit) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    onError.invoke()
  }
}
