package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class AddEmailType {
  public static final AddEmailCompanion Companion = new AddEmailCompanion();

  public static final ObjectType type;

  static {
      // Reading SupportsViewerInterfaceType.type here forces that class to initialize before
      // AddEmail is built.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("AddEmail", interfaces);
  }
}
