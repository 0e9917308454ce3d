/*
 * Describes the paged response of the exploreBotsConnection query, built inside out in three `let`
 * steps. Bot fields go under `node`, `node` goes under each item of `edges`, and `edges` sits next
 * to the Connection fragment on the connection object. That object then becomes the only child of
 * the root field. The `after`, `categoryName` and `first` arguments are each bound to the variable
 * of the same name.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.selections.BotInfoSelections
import app.graphql.selections.PageInfoSelections
import literals.connections.ConnectionStrings
import app.graphql.schema.BotEdgeType
import app.graphql.schema.BotType
import app.graphql.schema.BotsConnectionType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers

// Selection set of the exploreBotsConnection query: bot edges plus the Connection fragment.
object ExploreBotsConnectionQuery {
    /**
     * The Bot fragment matches only the runtime type "Bot" and reuses
     * BotInfoSelections.selections, so changes there also change this query. `edges` is a nullable
     * list of non-null BotEdge items: a null list is accepted, but a null item inside it is not.
     * The page-info fields from PageInfoSelections are read only when the connection's __typename
     * appears in the Connection fragment's list. One name in that list comes from
     * ConnectionStrings.connectionTypeName.
     */
    val exploreBotsConnectionSelections = listOf(*arrayOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "id", TypeWrappers.notNull(IDScalar.type)).build(),
        CompiledFragment.Builder(
            "Bot", listOf("Bot")).selections(BotInfoSelections.selections).build()
    )).let { listOf(CompiledField.Builder(
        "node", TypeWrappers.notNull(BotType.type)).selections(it).build()) }.let { listOf(*arrayOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "edges", CompiledListType(TypeWrappers.notNull(BotEdgeType.type))).selections(it).build(),
        CompiledFragment.Builder(
            "Connection", listOf(*arrayOf(
                "BotCategoriesConnection",
                "BotsConnection",
                "ChatsConnection",
                "EntityWithHandleConnection",
                "KnowledgeAttachmentConnection",
                "MessageLimitConnection",
                "MessagesConnection",
                "PoeMessageShareConnection",
                "PoePostConnection",
                ConnectionStrings.connectionTypeName,
                "PostUserConnection"
            ))).selections(PageInfoSelections.selections).build()
    )) }.let { listOf(CompiledField.Builder(
        "exploreBotsConnection", TypeWrappers.notNull(BotsConnectionType.type)).arguments(listOf(*arrayOf(
            CompiledArgument.Builder(
                "after", CompiledVariable("after")).build(),
            CompiledArgument.Builder(
                "categoryName", CompiledVariable("categoryName")).build(),
            CompiledArgument.Builder(
                "first", CompiledVariable("first")).build()
        ))).selections(it).build()) }
}
