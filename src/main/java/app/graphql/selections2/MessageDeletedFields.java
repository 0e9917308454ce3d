package app.graphql.selections2;

import androidx.datastore.preferences.a_2;
import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.collections.y_2;

import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.MessageType;
import app.graphql.util.TypeWrappers;

public abstract class MessageDeletedFields {
    public static final List fields;
    static {
        IDScalar.Companion.getClass();
        v_2 idType = TypeWrappers.notNull(IDScalar.type);
        y_2 empty = y_2.a;
        r_2 idField = new r_2("id", idType, null, empty, empty, empty);
        BigIntScalarType.Companion.getClass();
        // messageId uses the BigInt scalar, while id uses the ID scalar.
        v_2 messageIdType = TypeWrappers.notNull(BigIntScalarType.type);
        List selections = w4_2.L(new r_2[]{idField, new r_2("messageId", messageIdType, null, empty, empty, empty)});
        MessageType.Companion.getClass();
        v_2 messageType = TypeWrappers.notNull(MessageType.type);
        // The single chatId argument uses the same name for the argument and for its x_2.
        List arguments = a_2.n("chatId", new x_2("chatId"), false, false);
        fields = w4_2.K(new r_2("messageDeleted", messageType, null, empty, arguments, selections));
    }
    /**
     * Returns the static list itself, the same instance on every call.
     */
    public static List getFields() {
        return fields;
    }
}
