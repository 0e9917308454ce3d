package app.net

import android.app.Application

object ProcessNameProvider {
    /**
     * Returns the name of the current process.
     */
    fun currentProcessName(): String {
        // Application.getProcessName is available only from API level 28.
        val processName = Application.getProcessName()
        return processName
    }
}
