/*
 * Builds an object type whose name is read from the string constant PbtLRV.YIHOEzWbiecnOJ, with
 * NodeType.type as its only interface, and exposes it as type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import androidx.appcompat.view.menu.Ct.PbtLRV;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class NodeListType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(NodeType.type);
      type = new ObjectType.Builder(PbtLRV.YIHOEzWbiecnOJ).interfaces(interfaces).build();
  }
}
