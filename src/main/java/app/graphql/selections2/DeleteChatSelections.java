/*
 * Holds the compiled GraphQL selection tree for a deleteChat mutation: one non-null root field
 * that passes the chatId variable as its chatId argument and selects only the non-null BigInt
 * deletedChatId. The tree is built once when the class initializes and stored in selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.DeleteChatType;
import app.graphql.util.TypeWrappers;

public abstract class DeleteChatSelections {
  public static final List<CompiledSelection> selections;

  static {
    // Touches the companion so the scalar type class is initialized before its type field is read.
    BigIntScalarType.Companion.getClass();
    List fields =
        CollectionsKt.listOf(
            new CompiledField(
                "deletedChatId",
                TypeWrappers.notNull(BigIntScalarType.type),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()));
    DeleteChatType.Companion.getClass();
    List root =
        CollectionsKt.listOf(
            new CompiledField(
                "deleteChat",
                TypeWrappers.notNull(DeleteChatType.type),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.listOf(new CompiledArgument.Builder(
                    "chatId", new CompiledVariable("chatId")).build()),
                fields));
    selections = root;
  }
}
