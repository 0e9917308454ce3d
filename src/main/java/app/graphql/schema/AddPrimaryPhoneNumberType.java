package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class AddPrimaryPhoneNumberType {
  public static final AddPrimaryPhoneNumberCompanion Companion = new AddPrimaryPhoneNumberCompanion();

  public static final ObjectType type;

  static {
      // Shares the SupportsViewerInterfaceType interface with RemoveUserPhoneNumberType, built by
      // the same call.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("AddPrimaryPhoneNumber", interfaces);
  }
}
