package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class DeleteChatType {
  public static final DeleteChatCompanion Companion = new DeleteChatCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      // "DeleteChat" must match the schema type name exactly; GraphQL names are case-sensitive.
      type = new ObjectType("DeleteChat", interfaces);
  }
}
