/*
 * Serializable pair of a version code and its last dismissal time in milliseconds.
 */
package com.oblelia.data.model.versioncheck

import kotlinx.serialization.Serializable

@Serializable
data class OutdatedClientData(val versionCode: Int, val lastDismissTimestampMillis: Long)
