/*
 * Describes a paged chat list query for the Apollo GraphQL client. The client takes the operation
 * text, name and id from the companion object, writes the three optional arguments through
 * PageArgsAdapter, and turns the response into ChatsData with ChatsAdapter. rootField connects the
 * selections in ChatsQuerySelections to the query root type. Instances with the same first, after
 * and botId are equal and hash alike, so they stand for the same request.
 */
package poe.graphql

import app.graphql.adapter.ChatsAdapter
import app.graphql.adapter.PageArgsAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ChatsQuerySelections
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each argument may be null, which matches the document: there first is Int, after is String and
 * botId is BigInt, all without the non-null mark.
 */
class ChatListQuery(val first: Int?, val botId: Long?, val after: String?): Query<ChatsData> {

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryRootType.type).selections(ChatsQuerySelections.chatsField).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageArgsAdapter.writeArguments(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<ChatsData> {
    return ObjectAdapter(ChatsAdapter, false)
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatListQuery) return false
    if (first != other.first) return false
    if (after != other.after) return false
    if (botId != other.botId) return false
    return true
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun hashCode(): Int {
    // A null argument adds 0 to the hash, so a query with every argument null hashes to 0.
    var result = first?.hashCode() ?: 0
    result = 31 * result + (after?.hashCode() ?: 0)
    result = 31 * result + (botId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ChatListQuery(first=$first, after=$after, botId=$botId)"
  }

  companion object {
    /**
     * Each chat edge carries only its last two messages through messagesConnection(last: 2). The
     * four fragment definitions at the end are used by the spreads inside the query, so they have
     * to stay in the same text.
     */
    val OPERATION_DOCUMENT: String = "query ChatListQuery(\$first: Int, \$after: String, \$botId: BigInt) " +
            "{ chats(first: \$first, after: \$after, botId: \$botId) { pageInfo { hasNextPage } edges " +
                "{ id node { __typename id chatId ...ChatListChatFragment messagesConnection(last: 2) " +
                "{ id edges { id node { __typename id ...ChatListMessageFragment } } } } } } }  " +
            "fragment BotImageInfoFragment on Bot { id botImageInfo " +
                "{ assetTypeToUse localAssetName remoteAssetUrl } }  " +
            "fragment ChatListBotFragment on Bot " +
                "{ __typename id botId ...BotImageInfoFragment deletionState displayName }  " +
            "fragment ChatListChatFragment on Chat { id chatId botMembersCount " +
                "defaultBotObject { __typename id ...ChatListBotFragment } lastInteractionTime title isDeleted }  " +
            "fragment ChatListMessageFragment on Message { id text authorNickname creationTime }"
    val OPERATION_NAME = "ChatListQuery"
    /**
     * id() returns this constant as the operation's identifier, alongside the document text from
     * document().
     */
    val OPERATION_ID = "fd702a921efa8651625a1c07de4412e8f75219281a2406c0cf8a8594697ab1a5"
  }
}
