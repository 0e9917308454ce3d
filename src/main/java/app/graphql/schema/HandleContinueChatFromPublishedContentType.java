/*
 * Holds the HandleContinueChatFromPublishedContent object type in the static type field, built at
 * class load with one interface, SupportsViewerInterfaceType.type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class HandleContinueChatFromPublishedContentType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("HandleContinueChatFromPublishedContent").interfaces(interfaces).build();
  }
}
