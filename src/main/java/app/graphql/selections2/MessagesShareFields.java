/*
 * Builds at class initialization the selection for messagesShare. It takes the chatId, comment and
 * messageIds variables and selects shareCode and statusMessage from the result. The leaves are
 * built before the root so the root can receive their list.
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

import app.graphql.schema.MessagesShareType;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class MessagesShareFields {
    public static final List<CompiledSelection> fields;
    static {
        CompiledNamedType type;
        StringScalar.Companion.getClass();
        // The String type is read once and wrapped separately for shareCode and statusMessage.
        type = StringScalar.type;
        CompiledType shareCodeType = TypeWrappers.notNull(type);
        List empty = CollectionsKt.emptyList();
        CompiledField shareCodeField = new CompiledField("shareCode", shareCodeType, null, empty, empty, empty);
        CompiledType statusMessageType = TypeWrappers.notNull(type);
        List selections = CollectionsKt.listOf(new CompiledField[]{shareCodeField, new CompiledField("statusMessage", statusMessageType, null, empty, empty, empty)});
        MessagesShareType.Companion.getClass();
        CompiledType resultType = TypeWrappers.notNull(MessagesShareType.type);
        // Each argument name matches the name given to its CompiledVariable, so rename both together.
        List arguments = CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("chatId", new CompiledVariable("chatId")).build(), new CompiledArgument.Builder("comment", new CompiledVariable("comment")).build(), new CompiledArgument.Builder("messageIds", new CompiledVariable("messageIds")).build()});
        // Only the root has arguments; its two leaves pass the shared empty list for theirs.
        fields = CollectionsKt.listOf(new CompiledField("messagesShare", resultType, null, empty, arguments, selections));
    }
}
