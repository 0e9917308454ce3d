/*
 * Builds at class initialization the selection for exploreBotsCategoryObjects, a list field with
 * no arguments. Its items select id, categoryName, translatedCategoryName and
 * translatedDescriptiveCategoryName. The four leaves are made first and passed in as the list
 * field's sub-selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNamedType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import java.util.List;

import app.graphql.schema.IDScalar;
import app.graphql.schema.NodeListType;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class ExploreBotsCategoryFields {
    public static final List<CompiledSelection> fields;
    static {
        CompiledNamedType type;
        IDScalar.Companion.getClass();
        CompiledType idType = TypeWrappers.notNull(IDScalar.type);
        List empty = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        // The String type is read once and wrapped separately for each of the three name fields.
        type = StringScalar.type;
        CompiledType categoryNameType = TypeWrappers.notNull(type);
        CompiledField categoryNameField = new CompiledField("categoryName", categoryNameType, null, empty, empty, empty);
        CompiledType translatedNameType = TypeWrappers.notNull(type);
        CompiledField translatedNameField = new CompiledField("translatedCategoryName", translatedNameType, null, empty, empty, empty);
        CompiledType descriptiveNameType = TypeWrappers.notNull(type);
        List list = CollectionsKt.listOf(new CompiledField[]{idField, categoryNameField, translatedNameField, new CompiledField("translatedDescriptiveCategoryName", descriptiveNameType, null, empty, empty, empty)});
        NodeListType.Companion.getClass();
        // The element type goes through notNull and is then placed inside CompiledListType, while
        // the outer list gets no wrapper; the four-field selection describes each element.
        CompiledType categoriesType = new CompiledListType(TypeWrappers.notNull(NodeListType.type));
        fields = CollectionsKt.listOf(new CompiledField("exploreBotsCategoryObjects", categoriesType, null, empty, empty, list));
    }
}
