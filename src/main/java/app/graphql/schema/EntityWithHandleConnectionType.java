package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class EntityWithHandleConnectionType {
  public static final EntityWithHandleConnectionCompanion Companion = new EntityWithHandleConnectionCompanion();

  public static final ObjectType type;

  static {
      // Implements Connection and Node, not EntityWithHandle; ConnectionInterfaceType initializes
      // before NodeType on this read.
      List<InterfaceType> interfaces = w4_2.L(new InterfaceType[]{ConnectionInterfaceType.type, NodeType.type});
      type = new ObjectType("EntityWithHandleConnection", interfaces);
  }
}
