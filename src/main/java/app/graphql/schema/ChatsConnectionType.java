package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class ChatsConnectionType {
  public static final ChatsConnectionCompanion Companion = new ChatsConnectionCompanion();

  public static final ObjectType type;

  static {
      // Two interfaces, Connection and Node; array elements evaluate left to right, so
      // ConnectionInterfaceType initializes before NodeType.
      List<InterfaceType> interfaces = w4_2.L(new InterfaceType[]{ConnectionInterfaceType.type, NodeType.type});
      type = new ObjectType("ChatsConnection", interfaces);
  }
}
