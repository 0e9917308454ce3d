/*
 * Holds the compiled GraphQL selection tree for a messagesDelete mutation, built once during class
 * initialization: the root field takes the messageIds variable as its messageIds argument and
 * selects edgeIds.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.IDScalar;
import app.graphql.schema.MessagesDeleteType;
import app.graphql.util.TypeWrappers;

public abstract class MessagesDeleteSelections {
  public static final List<CompiledSelection> selections;

  static {
    IDScalar.Companion.getClass();
    // edgeIds is a list whose elements are non-null IDs while the list itself stays nullable,
    // since the list type is not wrapped in notNull.
    List fields = CollectionsKt.listOf(
        new CompiledField(
            "edgeIds",
            new CompiledListType(TypeWrappers.notNull(IDScalar.type)),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()));
    MessagesDeleteType.Companion.getClass();
    List root = CollectionsKt.listOf(
        new CompiledField(
            "messagesDelete",
            TypeWrappers.notNull(MessagesDeleteType.type),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.listOf(new CompiledArgument.Builder(
                "messageIds", new CompiledVariable("messageIds")).build()),
            fields));
    selections = root;
  }
}
