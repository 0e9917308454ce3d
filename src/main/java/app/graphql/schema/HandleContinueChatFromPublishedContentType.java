package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class HandleContinueChatFromPublishedContentType {
  public static final HandleContinueChatFromPublishedContentCompanion Companion = new HandleContinueChatFromPublishedContentCompanion();

  public static final ObjectType type;

  static {
      // The interface list is built from SupportsViewerInterfaceType.type; that class's static
      // initializer runs first, on this read.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("HandleContinueChatFromPublishedContent", interfaces);
  }
}
