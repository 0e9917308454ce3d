/*
 * Builds the selection tree for the chatAdded field once, as a private field, and exposes it to
 * Apollo wrapped in the single-item list __root.
 */
package app.graphql.selections2

import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.selections.BotChatFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Selection tree for ChatAddedSubscription: `chatAdded { __typename id ...ChatFragment }`, the
 * same shape ChatSelections gives the chat query, without arguments.
 */
object ChatAddedSubscriptionSelections {
    /**
     * Reads __typename and id directly, then a fragment whose possible types name only Chat and
     * whose inner selections come from BotChatFields.selections, so those fields apply when
     * __typename is Chat.
     */
    private val __chatAdded =
        CompiledField.Builder(
            "chatAdded", TypeWrappers.nonNull(
                ChatType.type
            )).selections(listOf(
                    CompiledField.Builder(
                        "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                        "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(
                        "Chat", listOf(
                            "Chat"
                        )).selections(BotChatFields.selections).build()
                )
            ).build()

    /**
     * Must stay below __chatAdded, since object properties initialize top to bottom.
     */
    val __root: List<CompiledSelection> =
        listOf(
            __chatAdded
        )
}
