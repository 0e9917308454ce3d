/*
 * Describes what a viewer request selects: the non-null viewer with __typename, id, two nullable
 * contact strings, a confirmedEmails list, an optional messagePointInfo object and a fragment on
 * Viewer. Shared field sets come from other selection objects. PointBalanceSelections.fields sits
 * under messagePointInfo, and the selections package's ViewerSelections.fields sits on the viewer
 * itself, so changes there alter this tree too. The tree is built once, when the object is first
 * accessed.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.MessagePointInfoType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.PointBalanceSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The selections package's ViewerSelections is referenced by its full name because, inside this
 * object, the simple name ViewerSelections resolves to this object itself.
 */
object ViewerSelections {
    @JvmField
    val __selections: List<CompiledSelection> = run {
        // confirmedEmails is typed [String!]!: the list and each element are non-null, so an empty
        // list is valid but a null list or null entry is not. messagePointInfo has no notNull and
        // may be null; when present, its own __typename and id arrive alongside the fragment
        // fields.
        val __typeOf__viewer = CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type.notNull()
        )
            .selections(
                listOf(
                    CompiledField.Builder(
                        name = "__typename",
                        type = StringScalar.type.notNull()
                    ).build(),
                    CompiledField.Builder(
                        name = "id",
                        type = IDScalar.type.notNull()
                    )
                        .build(),
                    CompiledField.Builder(
                        name = "primaryPhoneNumber",
                        type = StringScalar.type
                    )
                        .build(),
                    CompiledField.Builder(
                        name = "primaryEmail",
                        type = StringScalar.type
                    )
                        .build(),
                    CompiledField.Builder(
                        name = "confirmedEmails",
                        type = StringScalar.type.notNull().list().notNull()
                    )
                        .build(),
                    CompiledField.Builder(
                        name = "messagePointInfo",
                        type = MessagePointInfoType.type
                    )
                        .selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = StringScalar.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "id",
                                    type = IDScalar.type.notNull()
                                )
                                    .build(),
                                CompiledFragment.Builder(
                                    "MessagePointInfo", listOf("MessagePointInfo")
                                ).selections(PointBalanceSelections.fields)
                                    .build()
                            )
                        ).build(),
                    CompiledFragment.Builder(
                        "Viewer", listOf("Viewer")
                    ).selections(app.graphql.selections.ViewerSelections.fields)
                        .build()
                )
            )
            .build()

        listOf(__typeOf__viewer)
    }
}
