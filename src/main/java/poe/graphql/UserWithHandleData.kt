/*
 * Query response data whose userWithHandle field may be null.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class UserWithHandleData(
    val userWithHandle: UserWithHandle?,
) : Query.Data
