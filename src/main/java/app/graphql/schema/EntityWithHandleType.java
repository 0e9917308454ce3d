/*
 * Defines the EntityWithHandle interface type once at class load, passing the same empty list for
 * all three list arguments; PoeUserType lists it.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class EntityWithHandleType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final InterfaceType type;

  static {
      List emptyList = EmptyList.INSTANCE;
      type = new InterfaceType("EntityWithHandle", emptyList, emptyList, emptyList);
  }
}
