/*
 * Holds the compiled GraphQL selection tree for a messageRetry mutation, built once during class
 * initialization. Its shape matches the regenerate tree except that status uses the retry result
 * status type: messageId and messagePointsDisplayPrice come from same-named variables, and the
 * result selects non-null status and statusMessage.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.MessageRetryType;
import app.graphql.schema.RetryResultStatus;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class MessageRetrySelections {
    public static final List<CompiledSelection> selections;

    static {
        // Touching each companion before reading its type field makes sure that schema type class
        // is initialized first.
        RetryResultStatus.Companion.getClass();
        CompiledType statusType = TypeWrappers.notNull(RetryResultStatus.type);
        // One empty list is reused for every empty condition, argument and selection list below.
        List empty = CollectionsKt.emptyList();
        CompiledField statusField = new CompiledField("status", statusType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        // The two leaf fields are selected in order: status, then statusMessage.
        List fields =
                CollectionsKt.listOf(
                        new CompiledField[] {
                                statusField,
                                new CompiledField(
                                        "statusMessage",
                                        TypeWrappers.notNull(StringScalar.type),
                                        null,
                                        empty,
                                        empty,
                                        empty)});
        MessageRetryType.Companion.getClass();
        // The root field is non-null and nests the two leaf fields as its selections.
        List root =
                CollectionsKt.listOf(
                        new CompiledField(
                                "messageRetry",
                                TypeWrappers.notNull(MessageRetryType.type),
                                null,
                                empty,
                                CollectionsKt.listOf(
                                        new CompiledArgument[] {
                                                new CompiledArgument.Builder(
                                                        "messageId", new CompiledVariable("messageId")).build(),
                                                new CompiledArgument.Builder(
                                                        "messagePointsDisplayPrice", new CompiledVariable("messagePointsDisplayPrice")).build()}),
                                fields));
        selections = root;
    }
}
