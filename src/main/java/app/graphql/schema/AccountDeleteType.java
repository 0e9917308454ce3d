/*
 * Holds the schema object type AccountDelete in the static type field, built once when the class
 * loads with SupportsViewerInterfaceType.type as its single interface.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class AccountDeleteType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("AccountDelete").interfaces(interfaces).build();
  }
}
