/*
 * Serializable record of an initial screen and a duration in milliseconds; the timestamp defaults
 * to construction time.
 */
package com.oblelia.devconsole.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ColdStartModel(
    val initialScreen: String,
    val durationMillis: Long,
    val timestamp: Long = System.currentTimeMillis()
)
