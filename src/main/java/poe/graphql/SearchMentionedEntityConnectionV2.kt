/*
 * A connection holding a list of Edge values plus a shared PageInfoFragment.
 */
package poe.graphql

import app.chat.PageInfoFragment

data class SearchMentionedEntityConnectionV2(
        val __typename: String,
        val id: String,
        val edges: List<Edge>,
        val pageInfoFragment: PageInfoFragment
)
