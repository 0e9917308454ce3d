package app.graphql.selections2

import com.apollographql.apollo3.api.r_2
import com.google.android.gms.internal.measurement.w4_2
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.MarkMultiplayerNuxCompletedType
import app.graphql.schema.PoeUserType
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers

// Selection set of the markMultiplayerNuxCompleted mutation.
object MarkMultiplayerNuxCompletedMutation {
    /**
     * The first array is poeUser's selection of id and uid. The next let puts it beside id and
     * hasCompletedMultiplayerNux under viewer, and then under markMultiplayerNuxCompleted. So the
     * path is markMultiplayerNuxCompleted.viewer.poeUser. The mutation passes an empty list where
     * the other files pass arguments. poeUser is the only field here not wrapped in
     * TypeWrappers.notNull.
     */
    val markMultiplayerNuxCompletedSelections = w4_2.L(arrayOf(
        r_2(
            "id",
            TypeWrappers.notNull(IDScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "uid",
            TypeWrappers.notNull(BigIntScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )).let { w4_2.L(arrayOf(r_2(
        "id",
        TypeWrappers.notNull(IDScalar.type),
        null,
        emptyList(),
        emptyList(),
        emptyList()
    ), r_2(
        "hasCompletedMultiplayerNux",
        TypeWrappers.notNull(BooleanScalarType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList()
    ), r_2("poeUser", PoeUserType.type, null, emptyList(), emptyList(), it))) }.let { w4_2.K(r_2(
        "viewer",
        TypeWrappers.notNull(ViewerType.type),
        null,
        emptyList(),
        emptyList(),
        it
    )) }.let { w4_2.K(r_2("markMultiplayerNuxCompleted", TypeWrappers.notNull(MarkMultiplayerNuxCompletedType.type), null, emptyList(), emptyList(), it)) }
}
