/*
 * One serializable card action: its label text, an optional bot image handled by a contextual
 * serializer, and a share code.
 */
package com.oblelia.data.repository

import com.oblelia.ui.components.BotImageModel
import kotlinx.serialization.Serializable

@Serializable
data class NewFeatureActionModel(
    val actionText: String,
    val botImageInfo: @kotlinx.serialization.Contextual BotImageModel?,
    val shareCode: String
)
