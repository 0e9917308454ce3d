/*
 * Builds the HandleContinueChatForBot object type once when the class loads, with
 * SupportsViewerInterfaceType.type as its sole interface; its Companion is a
 * HandleContinueChatForBotCompanion rather than an EmptyTypeCompanion.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class HandleContinueChatForBotType {
  public static final HandleContinueChatForBotCompanion Companion = new HandleContinueChatForBotCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("HandleContinueChatForBot").interfaces(interfaces).build();
  }
}
