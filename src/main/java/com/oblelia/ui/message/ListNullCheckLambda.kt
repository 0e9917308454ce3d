package com.oblelia.ui.message

/**
 * Accepts and discards the list, including an empty one.
 */
object ListNullCheckLambda : Function1<List<Any?>, Unit> {
    // The non-null parameter is the only check performed.
    override fun invoke(list: List<Any?>) {
    }
}
