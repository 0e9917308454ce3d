/*
 * App Startup initializer whose only work is passing the application context to the logger.
 */
package com.oblelia.startup

import android.content.Context
import androidx.startup.Initializer
import com.oblelia.data.model.logging.AppLogger

// Hands the application context to AppLogger at startup
class AppMonitorInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        // The application context is passed, not the given one, so the logger always gets the
        // process-wide context whatever the caller supplied.
        AppLogger.initAppContext(context.applicationContext)
        // No value is produced, so Unit is returned.
        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No dependencies, so no other initializer needs to run first.
        return emptyList()
    }
}
