/*
 * Serializable heartbeat counts with a nullable bot handle; the timestamp falls back to
 * construction time when absent.
 */
package com.oblelia.devconsole.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatModel(
    val botHandle: String?,
    val totalCompletions: Int,
    val totalTimeouts: Int,
    val completionRate: Float,
    val timestamp: Long = System.currentTimeMillis()
)
