package app.graphql.selections2;

import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.collections.y_2;

import java.util.List;

import app.graphql.schema.DeleteUserMessagesType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.ViewerType;
import app.graphql.util.TypeWrappers;

public abstract class DeleteUserMessagesFields {
    public static final List fields;
    static {
        IDScalar.Companion.getClass();
        v_2 idType = TypeWrappers.notNull(IDScalar.type);
        y_2 empty = y_2.a;
        // The viewer entry selects only id.
        List viewerSelections = w4_2.K(new r_2("id", idType, null, empty, empty, empty));
        ViewerType.Companion.getClass();
        v_2 viewerType = TypeWrappers.notNull(ViewerType.type);
        // viewer is the only entry in the result.
        List selections = w4_2.K(new r_2("viewer", viewerType, null, empty, empty, viewerSelections));
        DeleteUserMessagesType.Companion.getClass();
        v_2 resultType = TypeWrappers.notNull(DeleteUserMessagesType.type);
        // The fifth argument is empty, so this outer entry gets no argument list.
        fields = w4_2.K(new r_2("deleteUserMessages", resultType, null, empty, empty, selections));
    }
}
