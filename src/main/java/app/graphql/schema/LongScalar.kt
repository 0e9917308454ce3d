package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Custom scalar Long, held as kotlin.Long.
 */
object LongScalar {
    @JvmField
    val type: CustomScalarType = CustomScalarType("Long", "kotlin.Long")
}
