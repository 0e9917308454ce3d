/*
 * Builds the BotsConnection object type at class load and publishes it as type, listing
 * ConnectionInterfaceType.type and NodeType.type as its interfaces in that order.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class BotsConnectionType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(new InterfaceType[]{ConnectionInterfaceType.type, NodeType.type});
      type = new ObjectType.Builder("BotsConnection").interfaces(interfaces).build();
  }
}
