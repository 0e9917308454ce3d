package app.chat

import com.apollographql.apollo3.api.Fragment

/**
 * citations is List<Any>, so element types are not checked here.
 */
data class MessageCitationsFragment(
  val id: String,
  val citations: List<Any>,
) : Fragment.Data
