/*
 * Builds the BotImageInfo object type once at class load and exposes it as type; the empty
 * interface list means it declares no interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class BotImageInfoType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("BotImageInfo").interfaces(emptyList).build();
  }
}
