package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class MessageEdgeType {
  public static final MessageEdgeCompanion Companion = new MessageEdgeCompanion();

  public static final ObjectType type;

  static {
      // Implements Edge and Node; EdgeType initializes before NodeType, as array elements evaluate
      // left to right.
      List<InterfaceType> interfaces = w4_2.L(new InterfaceType[]{EdgeType.type, NodeType.type});
      type = new ObjectType("MessageEdge", interfaces);
  }
}
