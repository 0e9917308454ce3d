/*
 * Describes a GraphQL query that looks up one user by handle. It carries the request (name,
 * identifier, document text, handle variable) together with a nested model of the reply. Apollo
 * writes the handle through serializeVariables, parses replies with the adapter from adapter(),
 * and treats two operations as equal when their handles match.
 */
package poe.graphql

import app.chat.PoeUserFragment
import com.apollographql.apollo3.api.StringAdapter
class PoeUserQuery(
  val handle: String
) : com.apollographql.apollo3.api.Query<UserWithHandleData3> {
  public data class Data(
    val userWithHandle: UserWithHandle?
  ) : com.apollographql.apollo3.api.Operation.Data {
    /**
     * id is required, while the profile data arrives through the nullable poeUserFragment, which
     * hashCode counts as 0 when it is null.
     */
    public data class UserWithHandle(
      val id: String,
      val poeUserFragment: PoeUserFragment?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserWithHandle) return false
        if (id != other.id) return false
        if (poeUserFragment != other.poeUserFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (poeUserFragment?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String = "UserWithHandle(id=$id, poeUserFragment=$poeUserFragment)"
    }
  }

  override fun name(): String = "PoeUserQuery"

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        "data", app.graphql.schema.QueryRootType.type).selections(app.graphql.selections2.UserWithHandleSelections.selections).build()

  /**
   * Writes exactly one variable, under the key "handle"; the document declares it String!, which
   * matches the non-null property.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, handle)
  }

  override fun adapter(): com.apollographql.apollo3.api.ObjectAdapter<UserWithHandleData3> = com.apollographql.apollo3.api.ObjectAdapter(
        app.graphql.adapter.UserWithHandleAdapter,
        false
      )

  override fun id(): String = "93c0e936bbc100ea6b090f379b101ef58aaceae43d618c8f32c0fe934f047710"

  /**
   * Defines every fragment that PoeUserFragment reaches, including UserBotFragment and
   * BotImageInfoFragment for the created-bots connection, because a GraphQL document must define
   * each fragment it spreads.
   */
  override fun document(): String = "query PoeUserQuery(${'$'}handle: String!) { userWithHandle(handle: ${'$'}handle) { __typename id ...PoeUserFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment UserBotFragment on Bot { __typename id displayName description viewerIsFollower botId translatedBotTags monthlyActiveUsers ...BotImageInfoFragment }  fragment PoeUserFragment on PoeUser { id __typename uid bio handle fullName followerCount followeeCount profilePhotoUrl viewerIsUser viewerIsFollowing viewerIsFollowedBy isPoeOnlyUser postCount createdBotCount followeeBotCount createdBotsConnection { id edges { id node { __typename id ...UserBotFragment } } pageInfo { hasNextPage } } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PoeUserQuery) return false
    if (handle != other.handle) return false
    return true
  }

  override fun hashCode(): Int = handle.hashCode()

  override fun toString(): String = "PoeUserQuery(handle=$handle)"

  public companion object {
    public const val OPERATION_ID: String =
        "93c0e936bbc100ea6b090f379b101ef58aaceae43d618c8f32c0fe934f047710"
  }
}
