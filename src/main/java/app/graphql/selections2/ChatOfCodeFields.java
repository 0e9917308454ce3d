/*
 * Builds at class initialization the static selection for chatOfCode. It passes the chatCode
 * variable and selects a chat's id and chatId, plus a defaultBotObject holding the bot's id and
 * displayName. The bot subtree is built first and handed to the chat level, and the one-element
 * fields list is assigned last.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledNamedType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BotType;
import app.graphql.schema.ChatType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class ChatOfCodeFields {
    public static final List<CompiledSelection> fields;
    static {
        CompiledNamedType type;
        IDScalar.Companion.getClass();
        // The ID type is read once and wrapped twice, giving separate types for the bot id and the
        // chat id. Both id fields share a name but sit at different levels of the tree.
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
        // Only defaultBotObject carries sub-selections; id and chatId are leaves that use the
        // shared empty list.
        List chatSelections = CollectionsKt.listOf(new CompiledField[]{idField, chatIdField, new CompiledField("defaultBotObject", botType, null, empty, empty, botSelections)});
        ChatType.Companion.getClass();
        CompiledType chatType = TypeWrappers.notNull(ChatType.type);
        // The single chatCode argument uses the same name for the argument and for its CompiledVariable.
        List arguments = CollectionsKt.listOf(new CompiledArgument.Builder("chatCode", new CompiledVariable("chatCode")).build());
        fields = CollectionsKt.listOf(new CompiledField("chatOfCode", chatType, null, empty, arguments, chatSelections));
    }
}
