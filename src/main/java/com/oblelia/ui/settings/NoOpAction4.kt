/*
 * No-argument callback with an empty body, usable wherever an action is required.
 */
package com.oblelia.ui.settings

val NoOpAction4: () -> Unit = { }
