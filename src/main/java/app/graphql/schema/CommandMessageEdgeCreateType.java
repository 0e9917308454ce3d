/*
 * Publishes the CommandMessageEdgeCreate object type through type; it is built once when the class
 * loads and lists no interfaces at all.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class CommandMessageEdgeCreateType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("CommandMessageEdgeCreate").interfaces(emptyList).build();
  }
}
