package com.oblelia

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import kotlinx.coroutines.CoroutineScope

class AppStartupCoroutine(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // writeProfile(context) runs each task on the calling thread (its diagnostics discarded), so
        // the profile write completes inside this coroutine.
        ProfileInstaller.writeProfile(context)
    }
}
