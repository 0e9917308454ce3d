/*
 * Builds the MessageEdge object type once at class load with EdgeType.type and NodeType.type as
 * its interfaces, matching the pair ChatEdgeType uses, and exposes it as type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class MessageEdgeType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(new InterfaceType[]{EdgeType.type, NodeType.type});
      type = new ObjectType.Builder("MessageEdge").interfaces(interfaces).build();
  }
}
