package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Object type of the edges of an EntityWithHandleConnection.
 */
object NodeUnionType {
    @JvmField
    val type: ObjectType = ObjectType.Builder("EntityWithHandleEdge").build()
}
