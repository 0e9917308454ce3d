/*
 * Publishes the AddPrimaryPhoneNumber object type through the static type field, built once at
 * class load and implementing only SupportsViewerInterfaceType.type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class AddPrimaryPhoneNumberType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("AddPrimaryPhoneNumber").interfaces(interfaces).build();
  }
}
