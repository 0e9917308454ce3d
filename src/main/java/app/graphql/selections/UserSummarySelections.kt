/*
 * Lists five user fields with no fragments or __typename, matching UserProfileSelections except
 * for the first field's name and the absence of viewerIsFollowing.
 */
package app.graphql.selections

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

object UserSummarySelections {
    /**
     * The first field's name is XqHTdwrM.FdmFmLDFDVVzmlw, taken from an import rather than written
     * inline. It and uid are the only non-null fields here; handle, fullName and profilePhotoUrl
     * may be null.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = XqHTdwrM.FdmFmLDFDVVzmlw,
            type = CompiledNotNullType(IDScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "handle",
            type = StringScalar.type,
        ).build(),
        CompiledField.Builder(
            name = "fullName",
            type = StringScalar.type,
        ).build(),
        CompiledField.Builder(
            name = "profilePhotoUrl",
            type = StringScalar.type,
        ).build(),
        CompiledField.Builder(
            name = "uid",
            type = CompiledNotNullType(BigIntScalarType.type),
        ).build(),
    )
}
