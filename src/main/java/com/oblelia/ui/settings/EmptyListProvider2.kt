/*
 * A shared provider that returns an empty list on every call.
 */
package com.oblelia.ui.settings

object EmptyListProvider2 : Function0<kotlin.collections.List<Any>> {

    override fun invoke(): kotlin.collections.List<Any> {
        return emptyList<Any>()
    }
}
