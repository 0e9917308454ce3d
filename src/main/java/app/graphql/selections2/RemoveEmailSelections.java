/*
 * Holds the compiled GraphQL selection tree for a removeEmail mutation, built once during class
 * initialization. The root field takes the emailAddress variable and selects the non-null viewer,
 * and under it the viewer's non-null id and confirmedEmails. The tree is assembled from the
 * innermost fields outward, so each level's list exists before the field that nests it.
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
import app.graphql.schema.RemoveEmailType;
import app.graphql.schema.StringScalar;
import app.graphql.schema.ViewerType;
import app.graphql.util.TypeWrappers;

public abstract class RemoveEmailSelections {
  public static final List<CompiledSelection> selections;

  static {
    // Touching the companion initializes the ID scalar class before its type is read.
    IDScalar.Companion.getClass();
    CompiledField idField = new CompiledField(
        "id",
        TypeWrappers.notNull(IDScalar.type),
        null,
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList());
    StringScalar.Companion.getClass();
    // confirmedEmails is a nullable list of non-null strings; only its elements are wrapped in
    // notNull.
    CompiledField[] fields = {
        idField,
        new CompiledField(
            "confirmedEmails",
            new CompiledListType(TypeWrappers.notNull(StringScalar.type)),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList())
    };
    List viewerSelections = CollectionsKt.listOf(fields);
    ViewerType.Companion.getClass();
    // The viewer field carries no arguments, only the two nested fields as selections.
    List removeEmailSelections = CollectionsKt.listOf(
        new CompiledField(
            "viewer",
            TypeWrappers.notNull(ViewerType.type),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            viewerSelections));
    RemoveEmailType.Companion.getClass();
    List root = CollectionsKt.listOf(
        new CompiledField(
            "removeEmail",
            TypeWrappers.notNull(RemoveEmailType.type),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.listOf(new CompiledArgument.Builder(
                "emailAddress", new CompiledVariable("emailAddress")).build()),
            removeEmailSelections));
    selections = root;
  }
}
