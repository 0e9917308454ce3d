/*
 * Holds the SubscriptionRoot object type, built once with no interfaces;
 * SubscriptionRootCompanion.getSubscriptionRootType returns this same field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class SubscriptionRootType {
  public static final SubscriptionRootCompanion Companion = new SubscriptionRootCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("SubscriptionRoot").interfaces(emptyList).build();
  }
}
