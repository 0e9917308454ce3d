package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class DeleteUserMessagesType {
  public static final DeleteUserMessagesCompanion Companion = new DeleteUserMessagesCompanion();

  public static final ObjectType type;

  static {
      // Depends on SupportsViewerInterfaceType's class initialization; an init cycle back here
      // would see a null field.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("DeleteUserMessages", interfaces);
  }
}
