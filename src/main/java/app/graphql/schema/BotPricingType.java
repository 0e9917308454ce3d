/*
 * Holds the BotPricing object type in the static type field, built when the class loads from an
 * empty interface list, so it implements nothing.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class BotPricingType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("BotPricing").interfaces(emptyList).build();
  }
}
