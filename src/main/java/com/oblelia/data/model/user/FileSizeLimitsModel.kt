/*
 * Decodes per-category file size limits plus a total. All six Long fields are required, so
 * kotlinx.serialization fails on any missing key.
 */
package com.oblelia.data.model.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileSizeLimitsModel(
    @SerialName("application") val application: Long,
    @SerialName("audio") val audio: Long,
    @SerialName("image") val image: Long,
    @SerialName("text") val text: Long,
    @SerialName("video") val video: Long,
    @SerialName("total") val total: Long
)
