/*
 * Holds the compiled GraphQL selection tree for a messageRegenerate mutation, built once during
 * class initialization. The root field takes messageId and messagePointsDisplayPrice, each bound
 * to the variable of the same name, and selects a non-null status and a non-null string
 * statusMessage.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.ResultStatus;
import app.graphql.schema.StringScalar;
import app.graphql.schema.MessageRegenerateType;
import app.graphql.util.TypeWrappers;

public abstract class MessageRegenerateSelections {
  public static final List<CompiledSelection> selections;

  static {
    // Each Companion.getClass() call touches a companion so that schema type class is initialized
    // before its type field is read.
    ResultStatus.Companion.getClass();
    CompiledType statusType = TypeWrappers.notNull(ResultStatus.type);
    // One empty list is reused for every condition, argument and selection list that has nothing
    // to hold.
    List empty = CollectionsKt.emptyList();
    CompiledField statusField = new CompiledField("status", statusType, null, empty, empty, empty);
    StringScalar.Companion.getClass();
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
    MessageRegenerateType.Companion.getClass();
    // Argument order follows the array: messageId first, then messagePointsDisplayPrice.
    List root =
        CollectionsKt.listOf(
            new CompiledField(
                "messageRegenerate",
                TypeWrappers.notNull(MessageRegenerateType.type),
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
