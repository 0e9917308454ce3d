/*
 * Stateless function that strips leading and trailing whitespace from a string.
 */
package com.oblelia.data.network

public object TrimmingLambda : (String) -> String {
    override fun invoke(it: String): String = it.trim()
}
