/*
 * Serializable snapshot whose fields all default to null or empty maps, so partially filled input
 * still deserializes.
 */
package com.oblelia.devconsole.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DevConsoleModel(
    val coldStart: ColdStartModel? = null,
    val coldStartTraces: Map<String, TraceModel> = emptyMap(),
    val jobHeartbeat: HeartbeatModel? = null,
    val messageHeartbeats: Map<String, HeartbeatModel> = emptyMap()
) {
    companion object {
        /**
         * Equal by value to any instance built without arguments.
         */
        val EMPTY = DevConsoleModel()
    }
}
