package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2

object BotSelections {
    /**
     * The s_2 entry adding BotSelections2.selections on "Bot" sits between id and displayName, so
     * the list keeps that order.
     */
    val fields: List<w_2> = listOf(
        r_2(
            "__typename",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "id",
            TypeWrappers.nonNull(IDScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "Bot",
            listOf("Bot"),
            BotSelections2.selections
        ),
        r_2(
            "displayName",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
