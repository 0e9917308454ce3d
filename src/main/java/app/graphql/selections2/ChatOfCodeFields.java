package app.graphql.selections2;

import androidx.datastore.preferences.a_2;
import com.apollographql.apollo3.api.a0_2;
import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.collections.y_2;

import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BotType;
import app.graphql.schema.ChatType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class ChatOfCodeFields {
    public static final List fields;
    static {
        a0_2 type;
        IDScalar.Companion.getClass();
        // The ID type is reused for two distinct "id" entries: one for the bot and one for the
        // chat.
        type = IDScalar.type;
        v_2 botIdType = TypeWrappers.notNull(type);
        y_2 empty = y_2.a;
        r_2 botIdField = new r_2("id", botIdType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        v_2 displayNameType = TypeWrappers.notNull(StringScalar.type);
        // botSelections holds id then displayName and is nested under defaultBotObject below.
        List botSelections = w4_2.L(new r_2[]{botIdField, new r_2("displayName", displayNameType, null, empty, empty, empty)});
        v_2 idType = TypeWrappers.notNull(type);
        r_2 idField = new r_2("id", idType, null, empty, empty, empty);
        BigIntScalarType.Companion.getClass();
        v_2 chatIdType = TypeWrappers.notNull(BigIntScalarType.type);
        r_2 chatIdField = new r_2("chatId", chatIdType, null, empty, empty, empty);
        BotType.Companion.getClass();
        v_2 botType = TypeWrappers.notNull(BotType.type);
        // The chat entries keep the order id, chatId, defaultBotObject. chatId uses BigInt, not
        // ID.
        List chatSelections = w4_2.L(new r_2[]{idField, chatIdField, new r_2("defaultBotObject", botType, null, empty, empty, botSelections)});
        ChatType.Companion.getClass();
        v_2 chatType = TypeWrappers.notNull(ChatType.type);
        // The single chatCode argument uses the same name for the argument and for its x_2.
        List arguments = a_2.n("chatCode", new x_2("chatCode"), false, false);
        fields = w4_2.K(new r_2("chatOfCode", chatType, null, empty, arguments, chatSelections));
    }
}
