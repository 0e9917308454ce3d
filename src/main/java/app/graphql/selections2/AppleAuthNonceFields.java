/*
 * Builds at class initialization the selection for generateAppleAuthNonce, a field with no
 * arguments whose result selects only nonce, and stores it as the single entry of fields.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import java.util.List;

import app.graphql.schema.GenerateAppleAuthNonceType;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class AppleAuthNonceFields {
    public static final List<CompiledSelection> fields;
    static {
        // Touching Companion only initializes StringScalar; the Class it returns is thrown away.
        StringScalar.Companion.getClass();
        CompiledType nonceType = TypeWrappers.notNull(StringScalar.type);
        List empty = CollectionsKt.emptyList();
        List selections = CollectionsKt.listOf(new CompiledField("nonce", nonceType, null, empty, empty, empty));
        GenerateAppleAuthNonceType.Companion.getClass();
        CompiledType resultType = TypeWrappers.notNull(GenerateAppleAuthNonceType.type);
        fields = CollectionsKt.listOf(new CompiledField("generateAppleAuthNonce", resultType, null, empty, empty, selections));
    }
}
