/*
 * Builds the PoeSetDefaultBot object type when the class loads, with
 * SupportsViewerInterfaceType.type as its single interface, and exposes it as type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class PoeSetDefaultBotType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("PoeSetDefaultBot").interfaces(interfaces).build();
  }
}
