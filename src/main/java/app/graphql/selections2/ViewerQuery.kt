/*
 * Describes the fields read for the current viewer. These are the viewer's __typename, id and uid,
 * two string fields, encryptedUidForAndroid and appleOauthState, and the shared
 * ViewerSelections.fields, which are applied through a fragment on Viewer.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.ViewerSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

object ViewerQuery {

    /**
     * uid is the only field in this list not passed through TypeWrappers.notNull, so a viewer can
     * arrive without one. The Viewer fragment names only Viewer as a possible type, so
     * ViewerSelections.fields applies whenever __typename is Viewer. Any field added to
     * ViewerSelections.fields is also read by the viewer-state subscription, which applies the
     * same fragment.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "viewer", TypeWrappers.notNull(ViewerType.type)).selections(listOf(
                    CompiledField.Builder(
                        "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                    CompiledField.Builder(
                        "id", TypeWrappers.notNull(IDScalar.type)).build(),
                    CompiledField.Builder(
                        "uid", BigIntScalarType.type).build(),
                    CompiledField.Builder(
                        "encryptedUidForAndroid", TypeWrappers.notNull(StringScalar.type)).build(),
                    CompiledField.Builder(
                        "appleOauthState", TypeWrappers.notNull(StringScalar.type)).build(),
                    CompiledFragment.Builder("Viewer", listOf("Viewer")).selections(ViewerSelections.fields).build()
                )).build()
        )
}
