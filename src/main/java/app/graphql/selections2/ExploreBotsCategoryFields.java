package app.graphql.selections2;

import androidx.datastore.preferences.a_2;
import com.apollographql.apollo3.api.a0_2;
import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.collections.y_2;

import java.util.List;

import app.graphql.schema.IDScalar;
import app.graphql.schema.NodeListType;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

/**
 * fields is built once, when the class initializes.
 */
public abstract class ExploreBotsCategoryFields {
    public static final List fields;
    static {
        a0_2 type;
        // Dereferencing Companion throws NullPointerException right away if it is null.
        IDScalar.Companion.getClass();
        v_2 idType = TypeWrappers.notNull(IDScalar.type);
        // One empty value is shared by every entry in this file.
        y_2 empty = y_2.a;
        r_2 idField = new r_2("id", idType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        type = StringScalar.type;
        // type is read once and reused for all three string entries, each wrapped by
        // TypeWrappers.notNull separately.
        v_2 categoryNameType = TypeWrappers.notNull(type);
        r_2 categoryNameField = new r_2("categoryName", categoryNameType, null, empty, empty, empty);
        v_2 translatedNameType = TypeWrappers.notNull(type);
        r_2 translatedNameField = new r_2("translatedCategoryName", translatedNameType, null, empty, empty, empty);
        v_2 descriptiveNameType = TypeWrappers.notNull(type);
        List list = w4_2.L(new r_2[]{idField, categoryNameField, translatedNameField, new r_2("translatedDescriptiveCategoryName", descriptiveNameType, null, empty, empty, empty)});
        NodeListType.Companion.getClass();
        v_2 categoriesType = a_2.d(TypeWrappers.notNull(NodeListType.type));
        // The four category entries, in the order id, categoryName, translatedCategoryName,
        // translatedDescriptiveCategoryName, form the last argument of the outer entry.
        fields = w4_2.K(new r_2("exploreBotsCategoryObjects", categoriesType, null, empty, empty, list));
    }
}
