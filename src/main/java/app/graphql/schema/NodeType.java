/*
 * Defines the Node interface type as a static constant; many object types here, such as ChatType
 * and PoeUserType, list it as an interface.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class NodeType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final InterfaceType type;

  static {
      List emptyList = EmptyList.INSTANCE;
      type = new InterfaceType("Node", emptyList, emptyList, emptyList);
  }
}
