/*
 * Builds, once at class initialization, the static Apollo selection tree for the addEmail field.
 * The field takes emailAddress and verificationCode from operation variables and selects status,
 * errorMessage and a viewer object holding id and confirmedEmails. Leaves are created first
 * because each parent CompiledField receives its child list in its constructor, so the statements
 * run bottom-up and the finished tree is published through fields.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNamedType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import app.graphql.schema.AddEmailType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.PhoneNumberStatus;
import app.graphql.schema.StringScalar;
import app.graphql.schema.ViewerType;
import app.graphql.util.TypeWrappers;

public abstract class AddEmailFields {
    /**
     * Holds one CompiledField, the root addEmail. It is assigned last in the static block, so code
     * reading it after class initialization sees the full tree.
     */
    public static final List<CompiledSelection> fields;
    static {
        CompiledNamedType type;
        IDScalar.Companion.getClass();
        CompiledType idType = TypeWrappers.notNull(IDScalar.type);
        List empty = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        type = StringScalar.type;
        // The elements of confirmedEmails go through TypeWrappers.notNull, but the list itself is
        // not wrapped. errorMessage below reuses the bare StringScalar type with no wrapper at
        // all.
        CompiledType emailsType = new CompiledListType(TypeWrappers.notNull(type));
        List viewerSelections = CollectionsKt.listOf(new CompiledField[]{idField, new CompiledField("confirmedEmails", emailsType, null, empty, empty, empty)});
        PhoneNumberStatus.Companion.getClass();
        CompiledType statusType = TypeWrappers.notNull(PhoneNumberStatus.type);
        CompiledField statusField = new CompiledField("status", statusType, null, empty, empty, empty);
        CompiledField errorMessageField = new CompiledField("errorMessage", type, null, empty, empty, empty);
        ViewerType.Companion.getClass();
        CompiledType viewerType = TypeWrappers.notNull(ViewerType.type);
        // viewer is the only field at this level with sub-selections; it takes the two-field list
        // built above.
        List selections = CollectionsKt.listOf(new CompiledField[]{statusField, errorMessageField, new CompiledField("viewer", viewerType, null, empty, empty, viewerSelections)});
        AddEmailType.Companion.getClass();
        CompiledType resultType = TypeWrappers.notNull(AddEmailType.type);
        // The argument names emailAddress and verificationCode each match the name given to their
        // CompiledVariable.
        List arguments = CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("emailAddress", new CompiledVariable("emailAddress")).build(), new CompiledArgument.Builder("verificationCode", new CompiledVariable("verificationCode")).build()});
        fields = CollectionsKt.listOf(new CompiledField("addEmail", resultType, null, empty, arguments, selections));
    }
}
