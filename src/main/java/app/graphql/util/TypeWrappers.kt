package app.graphql.util

import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.Mutation
import com.oblelia.data.network.GraphQLUtil

/**
 * Wrappers the compiled selections put around schema types. Both names give the non-null form of
 * a type.
 */
object TypeWrappers {
    @JvmStatic
    fun nonNull(type: CompiledType): CompiledNotNullType = CompiledNotNullType(type)

    @JvmStatic
    fun notNull(type: CompiledType): CompiledNotNullType = CompiledNotNullType(type)

    /** Runs a mutation through [graphQLUtil], logging failures under [errorLogKey]. */
    suspend fun <D : Mutation.Data> executeOperation(graphQLUtil: GraphQLUtil, mutation: Mutation<D>, errorLogKey: String): Result<D> =
        graphQLUtil.mutate(mutation, errorLogKey)
}
