package poe.graphql

import com.apollographql.apollo3.api.Mutation

/**
 * Response root of the mutation. The generated toString already prints AutoSubscribeData2(autoSubscribe=...).
 */
data class AutoSubscribeData2(
  val autoSubscribe: AutoSubscribeData
) : Mutation.Data
