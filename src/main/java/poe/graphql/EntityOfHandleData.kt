/*
 * Holds a query response's entityOfHandle field, which may be null in the response.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class EntityOfHandleData(
        val entityOfHandle: EntityOfHandle?
) : Query.Data {
    override fun toString(): String {
        return "Data(entityOfHandle=$entityOfHandle)"
    }
}
