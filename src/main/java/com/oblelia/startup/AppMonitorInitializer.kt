package com.oblelia.startup

import android.content.Context
import com.oblelia.data.model.logging.AppMonitor
import j2.b_2

// Hands the application context to AppMonitor at startup
class AppMonitorInitializer : b_2 {
    override fun b(context: Context): Any {
        // Keeps the application context rather than the passed one, which may be shorter-lived.
        AppMonitor.appContext = context.applicationContext
        return Unit
    }

    override fun a(): List<Class<out b_2>> {
        return emptyList()
    }
}
