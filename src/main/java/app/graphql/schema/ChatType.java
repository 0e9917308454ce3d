package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class ChatType {
  public static final ChatCompanion Companion = new ChatCompanion();

  public static final ObjectType type;

  static {
      // Chat implements Node; reading NodeType.type initializes NodeType before Chat is built.
      List<InterfaceType> interfaces = w4_2.K(NodeType.type);
      type = new ObjectType("Chat", interfaces);
  }
}
