package app.graphql.selections2

import androidx.datastore.preferences.a_2
import com.apollographql.apollo3.api.q
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2
import com.apollographql.apollo3.api.x_2
import com.google.android.gms.internal.measurement.w4_2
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
     * This is built inside out. The Bot fields, with __typename and id, form node, and node forms
     * each edge. edges sits beside __typename and the Connection fragment, whose
     * PageInfoSelections fields are listed for the named connection types. All of that is the
     * selection of exploreBotsConnection. The edges type is BotEdgeType, wrapped in
     * TypeWrappers.notNull and then in a_2.d. One connection type name comes from
     * ConnectionStrings.connectionTypeName. after, categoryName and first each come from a
     * variable of the same name.
     */
    val exploreBotsConnectionSelections = w4_2.L(arrayOf<w_2>(
        r_2(
            "__typename",
            TypeWrappers.notNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "id",
            TypeWrappers.notNull(IDScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "Bot",
            w4_2.K("Bot"),
            BotInfoSelections.selections
        )
    )).let { w4_2.K(r_2(
        "node",
        TypeWrappers.notNull(BotType.type),
        null,
        emptyList(),
        emptyList(),
        it
    )) }.let { w4_2.L(arrayOf<w_2>(
        r_2(
            "__typename",
            TypeWrappers.notNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "edges",
            a_2.d(TypeWrappers.notNull(BotEdgeType.type)),
            null,
            emptyList(),
            emptyList(),
            it
        ),
        s_2(
            "Connection",
            w4_2.L(arrayOf(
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
            )),
            PageInfoSelections.selections
        )
    )) }.let { w4_2.K(r_2(
        "exploreBotsConnection",
        TypeWrappers.notNull(BotsConnectionType.type),
        null,
        emptyList(),
        w4_2.L(arrayOf(
            q(
                "after",
                x_2("after"),
                false,
                false
            ),
            q(
                "categoryName",
                x_2("categoryName"),
                false,
                false
            ),
            q(
                "first",
                x_2("first"),
                false,
                false
            )
        )),
        it
    )) }
}
