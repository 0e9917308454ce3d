/*
 * Serializable, mutable pairing of a formkey string with nested TChannelData settings.
 */
package com.oblelia.data.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSettingsData(
    var formkey: String,
    var tchannelData: TChannelData
)
