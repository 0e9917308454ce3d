/*
 * Builds at class initialization the selection for deleteUserMessages, which takes no arguments
 * and selects only the viewer's id. The viewer list is built first and nested under the result.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import java.util.List;

import app.graphql.schema.DeleteUserMessagesType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.ViewerType;
import app.graphql.util.TypeWrappers;

public abstract class DeleteUserMessagesFields {
    public static final List<CompiledSelection> fields;
    static {
        IDScalar.Companion.getClass();
        CompiledType idType = TypeWrappers.notNull(IDScalar.type);
        List empty = CollectionsKt.emptyList();
        // viewer selects a single leaf, id, which has no arguments.
        List viewerSelections = CollectionsKt.listOf(new CompiledField("id", idType, null, empty, empty, empty));
        ViewerType.Companion.getClass();
        CompiledType viewerType = TypeWrappers.notNull(ViewerType.type);
        List selections = CollectionsKt.listOf(new CompiledField("viewer", viewerType, null, empty, empty, viewerSelections));
        DeleteUserMessagesType.Companion.getClass();
        CompiledType resultType = TypeWrappers.notNull(DeleteUserMessagesType.type);
        // The root passes the shared empty list as its arguments, so no variables are bound.
        fields = CollectionsKt.listOf(new CompiledField("deleteUserMessages", resultType, null, empty, empty, selections));
    }
}
