/*
 * Describes what a removeUserPhoneNumber request selects: the non-null result exposes the viewer,
 * from which id and primaryPhoneNumber are read back. The tree is built once, on first use of the
 * object.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.RemoveUserPhoneNumberType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object RemoveUserPhoneNumberSelections {
    /**
     * Static field for Java access; the list holds only the one root field.
     */
    @JvmField
    val __selections: List<CompiledSelection> = run {
        // No arguments call is made, so this root field carries no variables. primaryPhoneNumber
        // is nullable, which lets the response report a viewer with no phone number, while id
        // stays non-null.
        val __typeOf__root = CompiledField.Builder(
            name = "removeUserPhoneNumber",
            type = RemoveUserPhoneNumberType.type.notNull()
        )
            .selections(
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
                                    name = "primaryPhoneNumber",
                                    type = StringScalar.type
                                )
                                    .build()
                            )
                        ).build()
                )
            )
            .build()

        listOf(__typeOf__root)
    }
}
