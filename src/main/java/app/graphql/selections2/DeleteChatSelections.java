package app.graphql.selections2;

import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.DeleteChatType;
import app.graphql.util.TypeWrappers;

import kotlin.collections.y_2;

/**
 * Fixed selection tree for the deleteChat mutation, built once when the class initializes.
 */
public abstract class DeleteChatSelections {
  public static final List selections;

  static {
    BigIntScalarType.Companion.getClass();
    List fields =
        w4_2.K(
            new r_2(
                "deletedChatId",
                TypeWrappers.notNull(BigIntScalarType.type),
                null,
                y_2.a,
                y_2.a,
                y_2.a));
    DeleteChatType.Companion.getClass();
    // Root deleteChat takes one argument, chatId, and returns only deletedChatId, a non-null
    // BigIntScalarType.
    List root =
        w4_2.K(
            new r_2(
                "deleteChat",
                TypeWrappers.notNull(DeleteChatType.type),
                null,
                y_2.a,
                androidx.datastore.preferences.a_2.n(
                    "chatId", new x_2("chatId"), false, false),
                fields));
    selections = root;
  }
}
