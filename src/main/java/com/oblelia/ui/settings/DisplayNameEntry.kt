package com.oblelia.ui.settings

/**
 * Not a data class, so equality is by identity, not by field values.
 */
class DisplayNameForm(
  val displayName: String,
  val value: Long
) : SettingsEvent2
