package com.oblelia.data.model.versioncheck

import android.content.SharedPreferences
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Keeps when the "update encouraged" prompt was last dismissed (OutdatedClientData, stored as JSON
 * under "outdatedClientKey"), so the prompt is not shown again within a week for the same build.
 */
class VersionCheckModel(context: dagger.Lazy<SharedPreferences>) {
    val sharedPreferences: Lazy<SharedPreferences> = lazy { context.get() }

    /**
     * The stored dismissal, or null when there is none.
     */
    fun outdatedClientData(): OutdatedClientData? {
        val stored = sharedPreferences.value.getString(OUTDATED_CLIENT_KEY, null) ?: return null
        return try {
            Json.decodeFromString(OutdatedClientData.serializer(), stored)
        } catch (e: SerializationException) {
            null
        }
    }

    private companion object {
        const val OUTDATED_CLIENT_KEY = "outdatedClientKey"
    }
}
