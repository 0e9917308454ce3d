/*
 * Holds the PoeSetProfilePhoto object type, created once in the static initializer with no
 * interfaces and published through type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class PoeSetProfilePhotoType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("PoeSetProfilePhoto").interfaces(emptyList).build();
  }
}
