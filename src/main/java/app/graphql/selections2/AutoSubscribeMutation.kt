package app.graphql.selections2

import androidx.datastore.preferences.a_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.x_2
import com.google.android.gms.internal.measurement.w4_2
import app.graphql.schema.AutoSubscribeType
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers

// Selection set of the autoSubscribe mutation.
object AutoSubscribeMutation {
    /**
     * id and uid are read under viewer, which sits under autoSubscribe. The subscriptions argument
     * comes from the variable of the same name. Unlike id, uid is not wrapped in
     * TypeWrappers.notNull.
     */
    val autoSubscribeSelections = w4_2.L(arrayOf(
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
            BigIntScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )).let { w4_2.K(r_2(
        "viewer",
        TypeWrappers.notNull(ViewerType.type),
        null,
        emptyList(),
        emptyList(),
        it
    )) }.let { w4_2.K(r_2(
        "autoSubscribe",
        TypeWrappers.notNull(AutoSubscribeType.type),
        null,
        emptyList(),
        a_2.n("subscriptions", x_2("subscriptions"), false, false),
        it
    )) }
}
