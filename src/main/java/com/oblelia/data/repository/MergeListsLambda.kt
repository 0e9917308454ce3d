/*
 * Picks the second list when it is non-null and otherwise returns the first.
 */
package com.oblelia.data.repository

internal object MergeListsLambda {
    suspend inline operator fun <T> invoke(a: List<T>, b: List<T>?): List<T> =
        if (b != null) {
            b
        } else {
            a
        }
}
