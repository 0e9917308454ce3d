/*
 * Fetches the most recent message of one chat. chatId is the only variable, and the document asks
 * for chat.lastMessage spread with MessageFragment. ChatQueryAdapter reads the response into
 * ChatData. ChatLastMessageSelections describes the same shape to Apollo, so the document, the
 * adapter and the selections must change together.
 */
package poe.graphql

import app.graphql.adapter.ChatQueryAdapter
import poe.graphql.ChatData as LastMessageQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ChatLastMessageSelections

data class LastMessageQuery(
  val chatId: Long
) : Query<LastMessageQueryData> {
  override fun id(): String = "050358ae7e7849f643c3cf3be44ea1f2f22924b40a011765735905b3c2df8bf7"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only chatId is written. Its Long value goes through the adapter Apollo resolves for the BigInt
   * scalar.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("chatId")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
        .toJson(writer, customScalarAdapters, chatId)
  }

  override fun adapter(): Adapter<LastMessageQueryData> = ChatQueryAdapter.obj()

  /**
   * The root is named data and typed as the query root, so Apollo walks the selections from the
   * top of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRootType.type
  )
      .selections(selections = ChatLastMessageSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "050358ae7e7849f643c3cf3be44ea1f2f22924b40a011765735905b3c2df8bf7"

    // MessageFragment combines BaseMessageFragment (text, state, author, attachments, bot header)
    // with LastMessageFragment (suggested replies, recommended bots, followup actions). Followup
    // actions are read per concrete type through inline fragments. Command actions add
    // attachments, text and bots; prefill actions add attachments and text; share actions add
    // message ids; send actions add attachments and text. Image sources resolve to either an
    // attachment or a bot. GraphQL does not depend on the order of the fragment definitions, but
    // each spread name needs exactly one definition here.
    val OPERATION_DOCUMENT: String =
        "query LastMessageQuery(\$chatId: BigInt!) { chat(chatId: \$chatId) { id lastMessage { __typename id messageId ...MessageFragment } } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }"

    const val OPERATION_NAME: String = "LastMessageQuery"
  }
}
