/*
 * Serializable trace record that can link to the trace before it, forming a chain.
 */
package com.oblelia.devconsole.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TraceModel(
    val name: String,
    val completionMillis: Long,
    val previousTrace: TraceModel? = null,
    val timestamp: Long = System.currentTimeMillis()
)
