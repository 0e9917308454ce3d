package app.chat

import com.apollographql.apollo3.api.e0_2

/**
 * citations is List<Any>, so element types are not checked here.
 */
data class MessageCitationsFragment(
  val id: String,
  val citations: List<Any>,
) : e0_2
