/*
 * Builds the MessageRemoveVote object type at class load from an empty interface list and stores
 * it in the static type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class MessageRemoveVoteType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("MessageRemoveVote").interfaces(emptyList).build();
  }
}
