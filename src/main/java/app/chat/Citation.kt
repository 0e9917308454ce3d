/*
 * Pairs a GraphQL __typename with the citation data held in MessageCitationFragment.
 */
package app.chat

data class Citation(
  val __typename: String,
  val messageCitationFragment: MessageCitationFragment,
)
