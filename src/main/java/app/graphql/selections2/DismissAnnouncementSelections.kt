/*
 * Describes the selection tree of a dismissAnnouncement request: one root field, fed by the
 * announcementType variable, whose non-null result exposes a non-null viewer with its id and its
 * announcement. The tree is built once, on first access of the object.
 */
package app.graphql.selections2

import app.graphql.schema.AnnouncementType
import app.graphql.schema.DismissAnnouncementType
import app.graphql.schema.IDScalar
import app.graphql.schema.ViewerType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object DismissAnnouncementSelections {
    @JvmField
    val __selections: List<CompiledSelection> = run {
        // announcementType is both the argument name and the name of the variable it reads. The
        // announcement field lacks notNull, so a null announcement is an accepted response,
        // whereas a null viewer or id breaks the declared non-null type. No __typename or fragment
        // is selected under viewer.
        val __typeOf__root = CompiledField.Builder(
            name = "dismissAnnouncement",
            type = DismissAnnouncementType.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "announcementType", CompiledVariable("announcementType")
                    ).build()
                )
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = "viewer",
                        type = ViewerType.type.notNull()
                    )
                        .selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "id",
                                    type = IDScalar.type.notNull()
                                )
                                    .build(),
                                CompiledField.Builder(
                                    name = "announcement",
                                    type = AnnouncementType.type
                                ).build()
                            )
                        ).build()
                )
            )
            .build()

        listOf(__typeOf__root)
    }
}
