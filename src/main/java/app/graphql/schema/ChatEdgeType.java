/*
 * Holds the ChatEdge object type, built once in the static initializer with EdgeType.type followed
 * by NodeType.type as its two interfaces.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class ChatEdgeType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(new InterfaceType[]{EdgeType.type, NodeType.type});
      type = new ObjectType.Builder("ChatEdge").interfaces(interfaces).build();
  }
}
