package app.graphql.util

import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType

/**
 * Wrappers the compiled selections put around schema types. Both names give the non-null form of
 * a type.
 */
object TypeWrappers {
    @JvmStatic
    fun nonNull(type: CompiledType): CompiledNotNullType = CompiledNotNullType(type)

    @JvmStatic
    fun notNull(type: CompiledType): CompiledNotNullType = CompiledNotNullType(type)
}
