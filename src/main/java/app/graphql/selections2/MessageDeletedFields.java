/*
 * Builds at class initialization the selection for messageDeleted, bound to the chatId variable,
 * whose message result selects id and messageId. The tree is reachable both through fields and
 * through getFields.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.MessageType;
import app.graphql.util.TypeWrappers;

public abstract class MessageDeletedFields {
    public static final List<CompiledSelection> fields;
    static {
        IDScalar.Companion.getClass();
        CompiledType idType = TypeWrappers.notNull(IDScalar.type);
        List empty = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idType, null, empty, empty, empty);
        BigIntScalarType.Companion.getClass();
        CompiledType messageIdType = TypeWrappers.notNull(BigIntScalarType.type);
        // The message level holds two leaves, id and a messageId of the BigInt scalar type, and
        // neither takes arguments.
        List selections = CollectionsKt.listOf(new CompiledField[]{idField, new CompiledField("messageId", messageIdType, null, empty, empty, empty)});
        MessageType.Companion.getClass();
        CompiledType messageType = TypeWrappers.notNull(MessageType.type);
        // The single chatId argument uses the same name for the argument and for its CompiledVariable.
        List arguments = CollectionsKt.listOf(new CompiledArgument.Builder("chatId", new CompiledVariable("chatId")).build());
        fields = CollectionsKt.listOf(new CompiledField("messageDeleted", messageType, null, empty, arguments, selections));
    }
    /**
     * Returns the fields reference itself, which is the same one-element list the static block
     * built.
     */
    public static List<CompiledSelection> getFields() {
        return fields;
    }
}
