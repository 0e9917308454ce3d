/*
 * A settings option that pairs an integer id with its display name.
 */
package com.oblelia.ui.settings

class OptionItem(
    val optionId: Int,
    val displayName: String
) : SettingsOption
