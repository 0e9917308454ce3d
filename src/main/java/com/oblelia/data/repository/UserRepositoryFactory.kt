/*
 * Creates default instances chosen by kind: 0 gives an empty LinkedHashSet, and any other value
 * gives a ChatListQuery for the first 5 chats with no bot and no cursor.
 */
package com.oblelia.data.repository

import poe.graphql.ChatListQuery

internal class DefaultInstanceFactory<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> LinkedHashSet<Any>() as T
        else -> ChatListQuery(first = 5, botId = null, after = null) as T
    }

    companion object {
        val LINKED_SET_FACTORY: DefaultInstanceFactory<Any> = DefaultInstanceFactory<Any>(0)
        val QUERY_FACTORY: DefaultInstanceFactory<Any> = DefaultInstanceFactory<Any>(1)
    }
}
