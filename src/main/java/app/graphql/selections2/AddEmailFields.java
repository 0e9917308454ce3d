package app.graphql.selections2;

import androidx.datastore.preferences.a_2;
import com.apollographql.apollo3.api.a0_2;
import com.apollographql.apollo3.api.q;
import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.collections.y_2;

import java.util.List;

import app.graphql.schema.AddEmailType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.PhoneNumberStatus;
import app.graphql.schema.StringScalar;
import app.graphql.schema.ViewerType;
import app.graphql.util.TypeWrappers;

public abstract class AddEmailFields {
    public static final List fields;
    static {
        a0_2 type;
        IDScalar.Companion.getClass();
        v_2 idType = TypeWrappers.notNull(IDScalar.type);
        y_2 empty = y_2.a;
        r_2 idField = new r_2("id", idType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        // The String type is reused for both confirmedEmails and errorMessage.
        type = StringScalar.type;
        // The element type is wrapped by TypeWrappers.notNull first, and the result is then passed
        // to a_2.d.
        v_2 emailsType = a_2.d(TypeWrappers.notNull(type));
        List viewerSelections = w4_2.L(new r_2[]{idField, new r_2("confirmedEmails", emailsType, null, empty, empty, empty)});
        PhoneNumberStatus.Companion.getClass();
        v_2 statusType = TypeWrappers.notNull(PhoneNumberStatus.type);
        r_2 statusField = new r_2("status", statusType, null, empty, empty, empty);
        // Unlike the other entries, errorMessage uses the bare String type with no notNull
        // wrapper.
        r_2 errorMessageField = new r_2("errorMessage", type, null, empty, empty, empty);
        ViewerType.Companion.getClass();
        v_2 viewerType = TypeWrappers.notNull(ViewerType.type);
        // The result entries keep the order status, errorMessage, viewer, with the viewer entries
        // nested under viewer.
        List selections = w4_2.L(new r_2[]{statusField, errorMessageField, new r_2("viewer", viewerType, null, empty, empty, viewerSelections)});
        AddEmailType.Companion.getClass();
        v_2 resultType = TypeWrappers.notNull(AddEmailType.type);
        // The argument names emailAddress and verificationCode each match the name given to their
        // x_2.
        List arguments = w4_2.L(new q[]{new q("emailAddress", new x_2("emailAddress"), false, false), new q("verificationCode", new x_2("verificationCode"), false, false)});
        fields = w4_2.K(new r_2("addEmail", resultType, null, empty, arguments, selections));
    }
}
