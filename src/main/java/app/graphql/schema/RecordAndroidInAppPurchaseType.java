/*
 * Holds the RecordAndroidInAppPurchase object type, built when the class loads with
 * SupportsViewerInterfaceType.type as its only interface.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class RecordAndroidInAppPurchaseType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("RecordAndroidInAppPurchase").interfaces(interfaces).build();
  }
}
