package app.graphql.selections2;

import com.apollographql.apollo3.api.r_2;
import com.apollographql.apollo3.api.x_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import app.graphql.schema.IDScalar;
import app.graphql.schema.RemoveEmailType;
import app.graphql.schema.StringScalar;
import app.graphql.schema.ViewerType;
import app.graphql.util.TypeWrappers;

import kotlin.collections.y_2;

/**
 * Fixed selection tree for the removeEmail mutation, built once when the class initializes.
 */
public abstract class RemoveEmailSelections {
  public static final List selections;

  static {
    IDScalar.Companion.getClass();
    r_2 idField = new r_2(
        "id",
        TypeWrappers.notNull(IDScalar.type),
        null,
        y_2.a,
        y_2.a,
        y_2.a);
    StringScalar.Companion.getClass();
    r_2[] fields = {
        idField,
        new r_2(
            "confirmedEmails",
            androidx.datastore.preferences.a_2.d(TypeWrappers.notNull(StringScalar.type)),
            null,
            y_2.a,
            y_2.a,
            y_2.a)
    };
    List viewerSelections = w4_2.L(fields);
    ViewerType.Companion.getClass();
    // The result carries the viewer, not a status; its id and its confirmedEmails are selected,
    // and each email is a non-null string.
    List removeEmailSelections = w4_2.K(
        new r_2(
            "viewer",
            TypeWrappers.notNull(ViewerType.type),
            null,
            y_2.a,
            y_2.a,
            viewerSelections));
    RemoveEmailType.Companion.getClass();
    // removeEmail takes one argument, emailAddress.
    List root = w4_2.K(
        new r_2(
            "removeEmail",
            TypeWrappers.notNull(RemoveEmailType.type),
            null,
            y_2.a,
            androidx.datastore.preferences.a_2.n(
                "emailAddress",
                new x_2("emailAddress"),
                false,
                false),
            removeEmailSelections));
    selections = root;
  }
}
