/*
 * Builds the SetAllChatDefaultMessagePointPriceThreshold object type once when the class loads,
 * with SupportsViewerInterfaceType.type as its single interface, and exposes it through the static
 * type field.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class SetAllChatDefaultMessagePointPriceThresholdType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("SetAllChatDefaultMessagePointPriceThreshold").interfaces(interfaces).build();
  }
}
