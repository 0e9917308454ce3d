/*
 * Shared no-argument callback whose body is empty, so calling it changes nothing.
 */
package com.oblelia.ui.settings

val DoNothingAction: () -> Unit = { }
