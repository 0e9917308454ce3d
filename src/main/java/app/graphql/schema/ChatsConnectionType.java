/*
 * Holds the ChatsConnection object type, built once in the static block with
 * ConnectionInterfaceType.type and NodeType.type as interfaces, the same pair BotsConnectionType
 * lists.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class ChatsConnectionType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(new InterfaceType[]{ConnectionInterfaceType.type, NodeType.type});
      type = new ObjectType.Builder("ChatsConnection").interfaces(interfaces).build();
  }
}
