package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class BotsConnectionType {
  public static final BotsConnectionCompanion Companion = new BotsConnectionCompanion();

  public static final ObjectType type;

  static {
      // Same interface pair as ChatsConnectionType, read in the same order: Connection first, then
      // Node.
      List<InterfaceType> interfaces = w4_2.L(new InterfaceType[]{ConnectionInterfaceType.type, NodeType.type});
      type = new ObjectType("BotsConnection", interfaces);
  }
}
