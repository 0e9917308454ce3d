/*
 * Mutable, serializable holder of channel connection settings that is nested inside
 * NetworkSettingsData, with every field reassignable after decoding.
 */
package com.oblelia.data.network

import kotlinx.serialization.Serializable

@Serializable
data class TChannelData(
    var minSeq: Long,
    var channel: String,
    var channelHash: String,
    var boxName: String,
    var baseHost: String,
    var targetUrl: String,
    var enableWebsocket: Boolean
)
