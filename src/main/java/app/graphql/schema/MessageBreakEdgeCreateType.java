/*
 * Builds the MessageBreakEdgeCreate object type at class load with no interfaces and publishes it
 * through the static final type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class MessageBreakEdgeCreateType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("MessageBreakEdgeCreate").interfaces(emptyList).build();
  }
}
