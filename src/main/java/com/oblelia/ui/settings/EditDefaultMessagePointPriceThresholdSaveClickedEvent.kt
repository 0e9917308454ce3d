/*
 * Settings event that carries the entered point price threshold as raw, unparsed text.
 */
package com.oblelia.ui.settings

internal data class EditDefaultMessagePointPriceThresholdSaveClickedEvent(
    val pointPriceThreshold: String
) : SettingsEvent
