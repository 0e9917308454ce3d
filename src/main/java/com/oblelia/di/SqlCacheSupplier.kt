package com.oblelia.di

class SqlCacheSupplier : () -> Any {
    override fun invoke(): Any {
        // The JVM build of the SQL cache: an SQLite database held for the process's life.
        return com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory("jdbc:sqlite:")
    }

    /**
     * A shared instance; each invocation returns a new SQL cache factory.
     */
    companion object {
        val FACTORY: SqlCacheSupplier = SqlCacheSupplier()
    }
}
