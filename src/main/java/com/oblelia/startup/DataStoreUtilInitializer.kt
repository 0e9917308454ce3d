/*
 * App Startup initializer that launches DataStore warm-up on an IO coroutine and returns
 * immediately, so startup does not block on it.
 */
package com.oblelia.startup

import android.content.Context
import androidx.startup.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataStoreUtilInitializer : Initializer<Unit> {
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    companion object {
        // Other initializers return this list as their dependencies, so this initializer runs
        // before them.
        val initializerDependencies = listOf<Class<out Initializer<*>?>>(DataStoreUtilInitializer::class.java)
    }

    override fun create(context: Context) {
        coroutineScope.launch(Dispatchers.IO) {
            context.WarmUpAction()
        }
    }

    /**
     * It depends on no other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> = listOf()
}
