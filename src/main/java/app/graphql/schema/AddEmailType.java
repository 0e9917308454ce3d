/*
 * Builds the AddEmail object type in a static initializer and exposes it as type; its one
 * interface is SupportsViewerInterfaceType.type, read at build time.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class AddEmailType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("AddEmail").interfaces(interfaces).build();
  }
}
