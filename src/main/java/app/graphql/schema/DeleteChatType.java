/*
 * Builds the DeleteChat object type once in a static block and exposes it as type, with
 * SupportsViewerInterfaceType.type as its single listed interface.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class DeleteChatType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("DeleteChat").interfaces(interfaces).build();
  }
}
