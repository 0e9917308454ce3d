/*
 * Pairs a GraphQL typename with its followup action fragment.
 */
package app.chat

data class FollowupAction(
  val __typename: String,
  val messageFollowupActionFragment: MessageFollowupActionFragment,
)
