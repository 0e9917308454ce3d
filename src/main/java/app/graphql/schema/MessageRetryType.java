/*
 * Holds the MessageRetry object type, built once with no interfaces; its Companion is a
 * MessageRetryCompanion instead of an EmptyTypeCompanion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class MessageRetryType {
  public static final MessageRetryCompanion Companion = new MessageRetryCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("MessageRetry").interfaces(emptyList).build();
  }
}
