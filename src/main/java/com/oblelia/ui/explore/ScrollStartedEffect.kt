/*
 * Runs the scroll-started callback once, directly, when this suspend function is called.
 */
package com.oblelia.ui.explore

suspend fun ScrollStartedEffect(onScrollStarted: () -> Unit): Unit {
  onScrollStarted()
}
