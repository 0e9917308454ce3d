package app.graphql.selections2;

import com.apollographql.apollo3.api.a0_2;
import com.apollographql.apollo3.api.q;
import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.collections.y_2;

import java.util.List;

import app.graphql.schema.MessagesShareType;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class MessagesShareFields {
    public static final List fields;
    static {
        a0_2 type;
        StringScalar.Companion.getClass();
        // One String type value backs both shareCode and statusMessage.
        type = StringScalar.type;
        v_2 shareCodeType = TypeWrappers.notNull(type);
        y_2 empty = y_2.a;
        r_2 shareCodeField = new r_2("shareCode", shareCodeType, null, empty, empty, empty);
        v_2 statusMessageType = TypeWrappers.notNull(type);
        List selections = w4_2.L(new r_2[]{shareCodeField, new r_2("statusMessage", statusMessageType, null, empty, empty, empty)});
        MessagesShareType.Companion.getClass();
        v_2 resultType = TypeWrappers.notNull(MessagesShareType.type);
        // Each argument name matches the name given to its x_2, so rename both together.
        List arguments = w4_2.L(new q[]{new q("chatId", new x_2("chatId"), false, false), new q("comment", new x_2("comment"), false, false), new q("messageIds", new x_2("messageIds"), false, false)});
        // Arguments go in the fifth position and the two selections in the sixth.
        fields = w4_2.K(new r_2("messagesShare", resultType, null, empty, arguments, selections));
    }
}
