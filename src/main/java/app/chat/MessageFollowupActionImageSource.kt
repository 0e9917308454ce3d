package app.chat

/**
 * One image source of a follow-up action: its typename and the FollowupActionImageSourceFragment
 * read from the same object. Read as a primary source by BotTypenameAdapter and as a secondary
 * one by CitationWrapperAdapter.
 */
data class MessageFollowupActionImageSource(
  val __typename: String,
  val followupActionImageSourceFragment: FollowupActionImageSourceFragment,
) {
  /** The typename under the name BotTypenameAdapter writes it from. */
  val typename: String get() = __typename
}
