package com.oblelia.di

class SqlCacheSupplier : () -> Any {
    override fun invoke(): Any {
        return com.apollographql.apollo3.cache.normalized.sql.d_2()
    }

    /**
     * A shared instance; each invocation returns a new SQL cache factory.
     */
    companion object {
        val FACTORY: SqlCacheSupplier = SqlCacheSupplier()
    }
}
