/*
 * Holds the RemoveUserPhoneNumber object type, created once at class load and implementing only
 * SupportsViewerInterfaceType.type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class RemoveUserPhoneNumberType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("RemoveUserPhoneNumber").interfaces(interfaces).build();
  }
}
