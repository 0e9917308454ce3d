/*
 * Lists the fields read for a user profile. It has no fragments and no __typename, so every field
 * is read whatever type is returned.
 */
package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

object UserProfileSelections {
    /**
     * id, uid and viewerIsFollowing are wrapped in CompiledNotNullType and must be present.
     * handle, fullName and profilePhotoUrl are plain StringScalar types and may be null, so code
     * that reads this shape needs a null case for each of those three.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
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
        CompiledField.Builder(
            name = "viewerIsFollowing",
            type = CompiledNotNullType(BooleanScalarType.type),
        ).build(),
    )
}
