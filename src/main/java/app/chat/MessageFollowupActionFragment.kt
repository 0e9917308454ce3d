/*
 * Apollo fragment data for one message followup action: its MessageAction name, optional body and
 * title, two image source lists, and nullable command, prefill, share and send variants.
 */
package app.chat

import app.graphql.schema.MessageAction
import com.apollographql.apollo3.api.Fragment

data class MessageFollowupActionFragment(
  val __typename: String,
  val body: String?,
  val name: MessageAction,
  val title: String?,
  val primaryImageSources: List<MessageFollowupActionImageSource>,
  val secondaryImageSources: List<MessageFollowupActionImageSource>,
  val onCommandMessageFollowupAction: OnCommandMessageFollowupAction?,
  val onPrefillMessageFollowupAction: PrefillData?,
  val onShareMessagesFollowupAction: ShareMessagesFollowupAction?,
  val onSendMessageFollowupAction: SendMessageFollowupAction?,
): Fragment.Data
