package app.graphql.selections2;

import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import app.graphql.schema.IDScalar;
import app.graphql.schema.MessagesDeleteType;
import app.graphql.util.TypeWrappers;

import kotlin.collections.y_2;

/**
 * Fixed selection tree for the messagesDelete mutation, built once when the class initializes.
 */
public abstract class MessagesDeleteSelections {
  public static final List selections;

  static {
    IDScalar.Companion.getClass();
    List fields = w4_2.K(
        new r_2(
            "edgeIds",
            androidx.datastore.preferences.a_2.d(TypeWrappers.notNull(IDScalar.type)),
            null,
            y_2.a,
            y_2.a,
            y_2.a));
    MessagesDeleteType.Companion.getClass();
    // Takes messageIds and returns edgeIds, whose elements are non-null IDs; no status field is
    // selected.
    List root = w4_2.K(
        new r_2(
            "messagesDelete",
            TypeWrappers.notNull(MessagesDeleteType.type),
            null,
            y_2.a,
            androidx.datastore.preferences.a_2.n(
                "messageIds",
                new x_2("messageIds"),
                false,
                false),
            fields));
    selections = root;
  }
}
