package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class SignupWithVerificationCodeType {
  public static final SignupWithVerificationCodeCompanion Companion = new SignupWithVerificationCodeCompanion();

  public static final ObjectType type;

  static {
      // SupportsViewerInterfaceType's static initializer runs on this read, before the
      // SignupWithVerificationCode object type is constructed.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("SignupWithVerificationCode", interfaces);
  }
}
