/*
 * Builds the RatingPromptInfo object type once at class load from an empty interface list and
 * exposes it as type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class RatingPromptInfoType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("RatingPromptInfo").interfaces(emptyList).build();
  }
}
