package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class AccountDeleteType {
  public static final AccountDeleteCompanion Companion = new AccountDeleteCompanion();

  public static final ObjectType type;

  static {
      // Implements SupportsViewerInterfaceType; reading its type field triggers that class's
      // static initializer before this object is built.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("AccountDelete", interfaces);
  }
}
