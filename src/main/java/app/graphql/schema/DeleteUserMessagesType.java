/*
 * Holds the DeleteUserMessages object type, created at class load with a one-element interface
 * list containing SupportsViewerInterfaceType.type, and exposes it as type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class DeleteUserMessagesType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("DeleteUserMessages").interfaces(interfaces).build();
  }
}
