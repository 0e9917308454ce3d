package app.chat

import com.apollographql.apollo3.api.Fragment

/**
 * Each citation carries its __typename and citation fragment.
 */
data class MessageCitationsFragment(
  val id: String,
  val citations: List<Citation>,
) : Fragment.Data
