package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class RemoveUserPhoneNumberType {
  public static final RemoveUserPhoneNumberCompanion Companion = new RemoveUserPhoneNumberCompanion();

  public static final ObjectType type;

  static {
      // RemoveUserPhoneNumber carries SupportsViewerInterfaceType; reading that field runs its
      // class initializer first.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("RemoveUserPhoneNumber", interfaces);
  }
}
