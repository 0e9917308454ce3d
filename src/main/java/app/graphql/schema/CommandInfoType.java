/*
 * Builds the CommandInfo object type at class load from an empty interface list and keeps it in
 * the static final type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class CommandInfoType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> emptyList = EmptyList.INSTANCE;
      type = new ObjectType.Builder("CommandInfo").interfaces(emptyList).build();
  }
}
