/*
 * Holds one message citation; each nullable on- part is set only when the typename matches.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

data class MessageCitationFragment(
    val __typename: String,
    val index: Int,
    val messageId: Long,
    val title: String,
    val onMessageKnowledgeBaseCitation: KnowledgeBaseCitation?,
    val onMessageSearchCitation: OnMessageSearchCitation?,
) : Fragment.Data
