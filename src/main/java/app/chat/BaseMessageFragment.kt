/*
 * Holds one chat message decoded by BaseMessageFragmentAdapter: scalar fields plus the attachment
 * and bot-header fragments, which are parsed from the same JSON object. vote, command and
 * messageStateText are the only nullable fields; every other field is required.
 */
package app.chat

import app.graphql.schema.ContentType
import app.graphql.schema.GenerationStatus
import app.graphql.schema.SourceType
import app.graphql.schema.VoteType
import com.apollographql.apollo3.api.Fragment

data class BaseMessageFragment(
  val __typename: String,
  val id: String,
  val messageId: Long,
  val text: String,
  val authorNickname: String,
  val sourceType: SourceType,
  val state: GenerationStatus,
  val vote: VoteType?,
  val hasCitations: Boolean,
  val creationTime: Long,
  val command: CommandTypeHolder?,
  val messageStateText: String?,
  val contentType: ContentType,
  val messageCode: String,
  val messageAttachmentsFragment: MessageAttachmentsFragment,
  val messageBotHeaderFragment: MessageBotHeaderFragment,
) : Fragment.Data
