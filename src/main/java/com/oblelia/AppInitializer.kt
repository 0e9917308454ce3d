package com.oblelia

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManager
import com.apollographql.apollo3.cache.normalized.sql.ApolloInitializer
import com.oblelia.startup.DataStoreUtilInitializer
import com.oblelia.startup.JLatexMathPluginInitializer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the app's androidx.startup initializers directly, at most once per instance.
 */
class AppInitializer {

    @JvmField
    val initialized = AtomicBoolean(false)

    fun initialize(
        context: Context
    )  {
        // compareAndSet lets only one caller through, even when two threads race. The flag is set
        // before any initializer runs and is never reset, so a failed run cannot be retried.
        if (!initialized.compareAndSet(false, true)) {
            throw IllegalStateException("Already initialized")
        }

        val applicationScope = context.applicationContext

        val initializers = mutableListOf<Initializer<*>>()

        initializers += DataStoreUtilInitializer()
        initializers += JLatexMathPluginInitializer()
        initializers += ApolloInitializer()

        // WorkManager is only set up here when nothing has initialized it yet, on demand with the
        // application's configuration (its worker factory builds the app's workers).
        if (!WorkManager.isInitialized()) {
            WorkManager.getInstance(applicationScope)
        }

        // Initializers run in list order and receive the application context.
        initializers.forEach { it.create(applicationScope) }
    }
}
