package poe.graphql

import com.apollographql.apollo3.api.Query

/**
 * Root query data. It cannot be built without a viewer, since viewer is non-null.
 */
data class Data2(
    val viewer: ViewerDetails,
) : Query.Data {
    // Reports the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String = "Data(viewer=$viewer)"
}
