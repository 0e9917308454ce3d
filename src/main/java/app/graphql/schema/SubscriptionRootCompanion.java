/*
 * Returns SubscriptionRootType.type on request, loading SubscriptionRootType first if it is not
 * loaded yet.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

public final class SubscriptionRootCompanion {
  public static ObjectType getSubscriptionRootType() {
    return SubscriptionRootType.type;
  }
}
