/*
 * Builds at class initialization the selection for chatSettingsUpdated, driven by the chatId
 * variable, whose chat result selects id and isContextOptimizationOn. The tree is exposed both as
 * the fields constant and through getFields.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.BooleanScalarType;
import app.graphql.schema.ChatType;
import app.graphql.schema.IDScalar;
import app.graphql.util.TypeWrappers;

public abstract class ChatSettingsUpdatedFields {
    public static final List<CompiledSelection> fields;
    static {
        IDScalar.Companion.getClass();
        CompiledType idType = TypeWrappers.notNull(IDScalar.type);
        List empty = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idType, null, empty, empty, empty);
        BooleanScalarType.Companion.getClass();
        CompiledType optimizationType = TypeWrappers.notNull(BooleanScalarType.type);
        // Neither leaf has arguments or sub-selections, so the shared empty list fills every such
        // slot.
        List selections = CollectionsKt.listOf(new CompiledField[]{idField, new CompiledField("isContextOptimizationOn", optimizationType, null, empty, empty, empty)});
        ChatType.Companion.getClass();
        CompiledType chatType = TypeWrappers.notNull(ChatType.type);
        // The single chatId argument uses the same name for the argument and for its CompiledVariable.
        List arguments = CollectionsKt.listOf(new CompiledArgument.Builder("chatId", new CompiledVariable("chatId")).build());
        fields = CollectionsKt.listOf(new CompiledField("chatSettingsUpdated", chatType, null, empty, arguments, selections));
    }
    /**
     * Returns the same list object as fields, so callers through either path see an identical tree
     * and no copy is made.
     */
    public static List<CompiledSelection> getFields() {
        return fields;
    }
}
