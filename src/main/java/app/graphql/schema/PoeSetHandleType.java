/*
 * Holds the PoeSetHandle object type, built once with no interfaces; its Companion is a
 * PoeSetHandleCompanion, not an EmptyTypeCompanion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class PoeSetHandleType {
  public static final PoeSetHandleCompanion Companion = new PoeSetHandleCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("PoeSetHandle").interfaces(emptyList).build();
  }
}
