package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class ChatEdgeType {
  public static final ChatEdgeCompanion Companion = new ChatEdgeCompanion();

  public static final ObjectType type;

  static {
      // Same Edge-then-Node pair as MessageEdgeType; both interface classes are initialized on
      // this read.
      List<InterfaceType> interfaces = w4_2.L(new InterfaceType[]{EdgeType.type, NodeType.type});
      type = new ObjectType("ChatEdge", interfaces);
  }
}
