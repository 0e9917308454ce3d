/*
 * Builds the DismissAnnouncement object type when the class loads, giving it
 * SupportsViewerInterfaceType.type as its only interface, and stores it in the static type field.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class DismissAnnouncementType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("DismissAnnouncement").interfaces(interfaces).build();
  }
}
