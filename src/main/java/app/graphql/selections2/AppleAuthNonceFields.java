package app.graphql.selections2;

import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.collections.y_2;

import java.util.List;

import app.graphql.schema.GenerateAppleAuthNonceType;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class AppleAuthNonceFields {
    public static final List fields;
    static {
        // Dereferencing Companion throws NullPointerException right away if it is null.
        StringScalar.Companion.getClass();
        v_2 nonceType = TypeWrappers.notNull(StringScalar.type);
        y_2 empty = y_2.a;
        List selections = w4_2.K(new r_2("nonce", nonceType, null, empty, empty, empty));
        GenerateAppleAuthNonceType.Companion.getClass();
        v_2 resultType = TypeWrappers.notNull(GenerateAppleAuthNonceType.type);
        // The nonce entry goes in the last argument. The fifth argument is empty here.
        fields = w4_2.K(new r_2("generateAppleAuthNonce", resultType, null, empty, empty, selections));
    }
}
