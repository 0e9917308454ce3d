package poe.graphql

import com.apollographql.apollo3.api.Mutation

/**
 * Response root of the mutation. The generated toString already prints Data(autoSubscribe=...).
 */
data class Data(
  val autoSubscribe: AutoSubscribeData
) : Mutation.Data
