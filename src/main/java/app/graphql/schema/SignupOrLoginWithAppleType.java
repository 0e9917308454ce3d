package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class SignupOrLoginWithAppleType {
  public static final SignupOrLoginWithAppleCompanion Companion = new SignupOrLoginWithAppleCompanion();

  public static final ObjectType type;

  static {
      // Reading SupportsViewerInterfaceType.type runs that class's static initializer first, so
      // the interface is built before this type.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("SignupOrLoginWithApple", interfaces);
  }
}
