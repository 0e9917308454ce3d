/*
 * Builds at class initialization the selection for createMessagesToContinueChat. It takes the
 * authorBotId, contextContentOid, contextContentType and reply variables and selects a chat
 * holding id, chatId and a defaultBotObject with id and displayName. Construction runs from the
 * innermost level outward: bot fields, then chat fields, then the result's chat field, then the
 * root, with each level receiving the list built before it.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledNamedType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BotType;
import app.graphql.schema.ChatType;
import app.graphql.schema.CreateMessagesToContinueChatType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class CreateMessagesToContinueChatFields {
    public static final List<CompiledSelection> fields;
    static {
        CompiledNamedType type;
        IDScalar.Companion.getClass();
        // IDScalar.type is read once and wrapped separately for the bot id and the chat id.
        type = IDScalar.type;
        CompiledType botIdType = TypeWrappers.notNull(type);
        List empty = CollectionsKt.emptyList();
        CompiledField botIdField = new CompiledField("id", botIdType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        CompiledType displayNameType = TypeWrappers.notNull(StringScalar.type);
        List botSelections = CollectionsKt.listOf(new CompiledField[]{botIdField, new CompiledField("displayName", displayNameType, null, empty, empty, empty)});
        CompiledType idType = TypeWrappers.notNull(type);
        CompiledField idField = new CompiledField("id", idType, null, empty, empty, empty);
        BigIntScalarType.Companion.getClass();
        CompiledType chatIdType = TypeWrappers.notNull(BigIntScalarType.type);
        CompiledField chatIdField = new CompiledField("chatId", chatIdType, null, empty, empty, empty);
        BotType.Companion.getClass();
        CompiledType botType = TypeWrappers.notNull(BotType.type);
        // This chat subtree has the same shape as the one in ChatOfCodeFields but is built from
        // separate objects, so editing one does not change the other.
        List chatSelections = CollectionsKt.listOf(new CompiledField[]{idField, chatIdField, new CompiledField("defaultBotObject", botType, null, empty, empty, botSelections)});
        ChatType.Companion.getClass();
        CompiledType chatType = TypeWrappers.notNull(ChatType.type);
        // The result level selects nothing but chat.
        List selections = CollectionsKt.listOf(new CompiledField("chat", chatType, null, empty, empty, chatSelections));
        CreateMessagesToContinueChatType.Companion.getClass();
        CompiledType resultType = TypeWrappers.notNull(CreateMessagesToContinueChatType.type);
        // There are four arguments, each with a matching CompiledVariable name. Keep the pairs in step when
        // renaming.
        List arguments = CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("authorBotId", new CompiledVariable("authorBotId")).build(), new CompiledArgument.Builder("contextContentOid", new CompiledVariable("contextContentOid")).build(), new CompiledArgument.Builder("contextContentType", new CompiledVariable("contextContentType")).build(), new CompiledArgument.Builder("reply", new CompiledVariable("reply")).build()});
        // Arguments go in the fifth constructor slot and the chat selection in the sixth; fields
        // ends up with one root entry.
        fields = CollectionsKt.listOf(new CompiledField("createMessagesToContinueChat", resultType, null, empty, arguments, selections));
    }
}
