/*
 * Apollo exception that names a failed operation and keeps its payload.
 */
package apollo.error

import com.apollographql.apollo3.exception.ApolloException

class OperationErrorException(operationName: String, val payload: Any?) : ApolloException("Operation error $operationName", null)
