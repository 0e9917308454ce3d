/*
 * Describes the paged chat members query for Apollo. It carries the page size, cursor and chat id,
 * writes them as variables, and names the adapter and selections that turn the response into
 * ChatData4. The server returns the members together with pageInfo. A caller pages by passing the
 * previous endCursor back as after while hasNextPage is true.
 */
package poe.graphql

import app.graphql.adapter.ChatAdapter3
import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.writeFirstAfterChatIdVariables
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ChatMembersQuery as ChatMembersSelections
import poe.graphql.ChatData4 as ChatMembersQueryData

data class ChatMembersQuery(
  val first: Int?,
  val after: String?,
  val chatId: Long
) : Query<ChatMembersQueryData> {
  /**
   * Same literal as OPERATION_ID. Apollo can send it in place of the document when persisted
   * queries are used.
   */
  override fun id(): String = "1f258e601137e1d088d529090624e484d0d81a891e4165ddfd3abe71dac5a880"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing of first, after and chatId is delegated to a shared writer that receives this whole
   * instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ChatVariableWriters.writeFirstAfterChatIdVariables(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<ChatMembersQueryData> = ChatAdapter3.obj()

  /**
   * The root is named data and typed as the query root, so Apollo walks ChatMembersSelections from
   * the top of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRootType.type
  )
      .selections(selections = ChatMembersSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "1f258e601137e1d088d529090624e484d0d81a891e4165ddfd3abe71dac5a880"

    // chatId is a BigInt in the schema but a Long here. Member nodes yield bot details only for
    // the Bot type, through ChatMemberBotFragment, which adds the message point limit and image
    // info.
    val OPERATION_DOCUMENT: String =
        "query ChatMembersQuery(\$first: Int, \$after: String, \$chatId: BigInt!) { chat(chatId: \$chatId) { membersConnection(first: \$first, after: \$after) { pageInfo { endCursor hasNextPage } edges { id node { __typename id ... on Bot { __typename ...ChatMemberBotFragment } } } } } }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment ChatMemberBotFragment on Bot { __typename id botId deletionState displayName messagePointLimit { __typename ...BotMessagePointLimitFragment } ...BotImageInfoFragment canUserAccessBot }"

    const val OPERATION_NAME: String = "ChatMembersQuery"
  }
}
