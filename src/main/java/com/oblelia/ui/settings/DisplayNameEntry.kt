/*
 * Settings event that pairs a display name with a Long value.
 */
package com.oblelia.ui.settings

class DisplayNameEntry(
  val displayName: String,
  val value: Long
) : SettingsEvent
