package app.graphql.selections2;

import com.apollographql.apollo3.api.q;
import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import app.graphql.schema.MessageRetryType;
import app.graphql.schema.RetryResultStatus;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

import kotlin.collections.y_2;

/**
 * Fixed selection tree for the messageRetry mutation, built once when the class initializes; it
 * has the same shape as MessageRegenerateSelections.
 */
public abstract class MessageRetrySelections {
    public static final List selections;

    static {
        RetryResultStatus.Companion.getClass();
        // Status here uses RetryResultStatus, not ResultStatus, so the two trees differ only in
        // this type, the root name and the root type.
        v_2 statusType = TypeWrappers.notNull(RetryResultStatus.type);
        y_2 empty = y_2.a;
        r_2 statusField = new r_2("status", statusType, null, empty, empty, empty);
        StringScalar.Companion.getClass();
        List fields =
                w4_2.L(
                        new r_2[] {
                                statusField,
                                new r_2(
                                        "statusMessage",
                                        TypeWrappers.notNull(StringScalar.type),
                                        null,
                                        empty,
                                        empty,
                                        empty)});
        MessageRetryType.Companion.getClass();
        // Root field messageRetry is non-null and takes messageId and messagePointsDisplayPrice,
        // each paired with a value of the same name.
        List root =
                w4_2.K(
                        new r_2(
                                "messageRetry",
                                TypeWrappers.notNull(MessageRetryType.type),
                                null,
                                empty,
                                w4_2.L(
                                        new q[] {
                                                new q(
                                                        "messageId",
                                                        new x_2("messageId"),
                                                        false,
                                                        false),
                                                new q(
                                                        "messagePointsDisplayPrice",
                                                        new x_2("messagePointsDisplayPrice"),
                                                        false,
                                                        false)}),
                                fields));
        selections = root;
    }
}
