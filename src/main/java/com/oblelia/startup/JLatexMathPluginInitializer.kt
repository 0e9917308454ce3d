/*
 * At startup, stores the application context in LatexContextHolder, after DataStoreUtilInitializer
 * has run.
 */
package com.oblelia.startup

import android.content.Context
import androidx.startup.Initializer
import latex.LatexContextHolder

class JLatexMathPluginInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Stores the application context rather than the context that was passed in.
        LatexContextHolder.applicationContext = context.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> = DataStoreUtilInitializer.initializerDependencies
}
