/*
 * Bundles an entry's type name and id with its message point fragment.
 */
package app.chat

data class MessagePointInfo(
  val __typename: String,
  val id: String,
  val messagePointInfoFragment: MessagePointInfoFragment,
)
