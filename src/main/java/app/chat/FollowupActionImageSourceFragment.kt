package app.chat

import com.apollographql.apollo3.api.Fragment

/**
 * FollowupActionImageSourceFragment on MessageFollowupActionImageSource: the typename, and the
 * attachment or bot fields when the source is of that type (null otherwise).
 */
data class FollowupActionImageSourceFragment(
  val __typename: String,
  val onAttachment: OnAttachment?,
  val onBot: OnBot?,
) : Fragment.Data
