package poe.graphql

import com.apollographql.apollo3.api.Mutation

/**
 * The mutation's data wrapper. commandMessageEdgeCreate is never null.
 */
data class Data(
    val commandMessageEdgeCreate: CommandMessageEdgeCreate,
) : com.apollographql.apollo3.api.Mutation.Data, com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data, com.apollographql.apollo3.api.Mutation.Data, com.apollographql.apollo3.api.Mutation.Data, com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Subscription.Data, com.apollographql.apollo3.api.Mutation.Data, com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Subscription.Data, Mutation.Data
