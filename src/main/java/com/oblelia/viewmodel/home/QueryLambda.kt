/*
 * Wraps a query string in a zero-argument function that returns it unchanged.
 */
package com.oblelia.viewmodel.home

import kotlin.jvm.internal.Lambda

class QueryLambda(private val query: String) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return query
    }
}
