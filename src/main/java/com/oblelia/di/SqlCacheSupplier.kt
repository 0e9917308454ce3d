package com.oblelia.di

class SqlCacheSupplier : () -> Any {
    override fun invoke(): Any {
        // The JVM build of the SQL cache: the database file sits in the app's databases folder, as
        // the Android build puts it, once ApolloInitializer has handed over the context; before
        // that it is held in memory.
        val context = com.apollographql.apollo3.cache.normalized.sql.ApolloInitializer.context
        val url = if (context != null) "jdbc:sqlite:" + context.getDatabasePath("apollo.db").also { it.parentFile?.mkdirs() } else "jdbc:sqlite:"
        return com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory(url)
    }

    /**
     * A shared instance; each invocation returns a new SQL cache factory.
     */
    companion object {
        val FACTORY: SqlCacheSupplier = SqlCacheSupplier()
    }
}
