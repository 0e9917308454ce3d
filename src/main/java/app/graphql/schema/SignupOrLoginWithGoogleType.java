package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class SignupOrLoginWithGoogleType {
  public static final SignupOrLoginWithGoogleCompanion Companion = new SignupOrLoginWithGoogleCompanion();

  public static final ObjectType type;

  static {
      // Mirrors SignupOrLoginWithAppleType: both build their interface list from
      // SupportsViewerInterfaceType.type with the same call.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("SignupOrLoginWithGoogle", interfaces);
  }
}
