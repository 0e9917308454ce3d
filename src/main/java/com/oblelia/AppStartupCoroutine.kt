package com.oblelia

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

class AppStartupCoroutine(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The executor runs each task on the calling thread, so the profile write completes inside
        // this coroutine.
        ProfileInstaller.writeProfile(context, Executor { it.run() }, ProfileInstaller.EMPTY_DIAGNOSTICS, false)
    }
}
