/*
 * Reports a missing object, a missing field or a stale field by key, with the message picked from
 * fieldName and stale.
 */
package apollo.error

import com.apollographql.apollo3.exception.ApolloException

class ObjectFieldException(val key: String, val fieldName: String?, val stale: Boolean) : ApolloException(
    when {
        /**
         * A null fieldName wins over stale, so ObjectFieldException("a") reads "Object 'a' not
         * found".
         */
        fieldName == null -> "Object '" + key + "' not found"
        stale -> "Field '" + fieldName + "' on object '" + key + "' is stale"
        else -> "Object '" + key + "' has no field named '" + fieldName + "'"
    },
    null
) {
    constructor(key: String) : this(key, null, false)
}
