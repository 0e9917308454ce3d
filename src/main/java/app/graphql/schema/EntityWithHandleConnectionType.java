/*
 * Builds the EntityWithHandleConnection object type at class load and exposes it as type; its
 * interfaces are ConnectionInterfaceType.type and NodeType.type, listed in that order.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class EntityWithHandleConnectionType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(new InterfaceType[]{ConnectionInterfaceType.type, NodeType.type});
      type = new ObjectType.Builder("EntityWithHandleConnection").interfaces(interfaces).build();
  }
}
