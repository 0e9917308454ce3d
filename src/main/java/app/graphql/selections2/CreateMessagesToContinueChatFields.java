package app.graphql.selections2;

import com.apollographql.apollo3.api.a0_2;
import com.apollographql.apollo3.api.q;
import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.collections.y_2;

import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BotType;
import app.graphql.schema.ChatType;
import app.graphql.schema.CreateMessagesToContinueChatType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class CreateMessagesToContinueChatFields {
    public static final List fields;
    static {
        a0_2 type;
        IDScalar.Companion.getClass();
        // The ID type is reused for both the bot id and the chat id entries.
        type = IDScalar.type;
        v_2 botIdType = TypeWrappers.notNull(type);
        y_2 empty = y_2.a;
        r_2 botIdField = new r_2("id", botIdType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        v_2 displayNameType = TypeWrappers.notNull(StringScalar.type);
        // Bot entries are id then displayName, nested under defaultBotObject.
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
        // The chat entries sit one level deeper than in ChatOfCodeFields, under chat.
        List selections = w4_2.K(new r_2("chat", chatType, null, empty, empty, chatSelections));
        CreateMessagesToContinueChatType.Companion.getClass();
        v_2 resultType = TypeWrappers.notNull(CreateMessagesToContinueChatType.type);
        // There are four arguments, each with a matching x_2 name. Keep the pairs in step when
        // renaming.
        List arguments = w4_2.L(new q[]{new q("authorBotId", new x_2("authorBotId"), false, false), new q("contextContentOid", new x_2("contextContentOid"), false, false), new q("contextContentType", new x_2("contextContentType"), false, false), new q("reply", new x_2("reply"), false, false)});
        fields = w4_2.K(new r_2("createMessagesToContinueChat", resultType, null, empty, arguments, selections));
    }
}
