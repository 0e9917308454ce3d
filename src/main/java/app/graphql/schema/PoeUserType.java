/*
 * Builds the PoeUser object type at class load with four interfaces, in order ChatMemberType.type,
 * EntityWithHandleType.type, NodeType.type and the _PoeUser interface from PoeUserFieldsType.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class PoeUserType {
  public static final PoeUserCompanion Companion = new PoeUserCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(new InterfaceType[]{ChatMemberType.type, EntityWithHandleType.type, NodeType.type, PoeUserFieldsType.type});
      type = new ObjectType.Builder("PoeUser").interfaces(interfaces).build();
  }
}
