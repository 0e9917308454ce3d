/*
 * Builds the Chat object type once at class load and exposes it as type, with NodeType.type as its
 * one and only interface.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class ChatType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(NodeType.type);
      type = new ObjectType.Builder("Chat").interfaces(interfaces).build();
  }
}
