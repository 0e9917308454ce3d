package com.oblelia.data.model.versioncheck

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/**
 * Keeps the record of the last dismissed update-encouraged modal under "outdatedClientKey" in the
 * app's shared preferences (written by ViewerStateViewModel.dismissModal).
 */
class VersionCheckModel(context: dagger.Lazy<SharedPreferences>) {
    val sharedPreferences: Lazy<SharedPreferences> = lazy { context.get() }

    /**
     * The stored record, or null when none was stored.
     */
    fun outdatedClientData(): OutdatedClientData? {
        val json = sharedPreferences.value.getString("outdatedClientKey", null) ?: return null
        return Json.decodeFromString(OutdatedClientData.serializer(), json)
    }
}
