/*
 * Keeps the GraphQLUtil passed in at construction and defines no methods of its own.
 */
package com.oblelia.domain.usecases.chat

import com.oblelia.data.network.GraphQLUtil

class ChatGraphQlUseCase(
    private val graphQLUtil: GraphQLUtil,
) {
    companion object
}
