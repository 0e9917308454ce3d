package app.graphql.selections2;

import com.apollographql.apollo3.api.q;
import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.v_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import app.graphql.schema.ResultStatus;
import app.graphql.schema.StringScalar;
import app.graphql.schema.MessageRegenerateType;
import app.graphql.util.TypeWrappers;

import kotlin.collections.y_2;

/**
 * Fixed selection tree for the messageRegenerate mutation, built once when the class initializes
 * and never rebuilt.
 */
public abstract class MessageRegenerateSelections {
  public static final List selections;

  static {
    ResultStatus.Companion.getClass();
    v_2 statusType = TypeWrappers.notNull(ResultStatus.type);
    y_2 empty = y_2.a;
    r_2 statusField = new r_2("status", statusType, null, empty, empty, empty);
    StringScalar.Companion.getClass();
    // Response fields, in this order: status, a non-null ResultStatus, and statusMessage, a
    // non-null string.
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
    MessageRegenerateType.Companion.getClass();
    // Root field messageRegenerate is non-null and takes messageId and messagePointsDisplayPrice,
    // each paired with a value of the same name.
    List root =
        w4_2.K(
            new r_2(
                "messageRegenerate",
                TypeWrappers.notNull(MessageRegenerateType.type),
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
