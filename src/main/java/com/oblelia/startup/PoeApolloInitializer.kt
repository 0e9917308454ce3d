/*
 * Passes the startup context to Apollo's normalized SQL cache through a static field, after
 * DataStoreUtilInitializer has run.
 */
package com.oblelia.startup

import android.content.Context
import androidx.startup.Initializer
import com.apollographql.apollo3.cache.normalized.sql.ApolloInitializer

class PoeApolloInitializer : Initializer<Unit> {
    val apolloInitializer = ApolloInitializer()

    override fun create(context: Context) {
        // The context is stored exactly as received, not converted to the application context.
        ApolloInitializer.context = context
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> = DataStoreUtilInitializer.initializerDependencies
}
