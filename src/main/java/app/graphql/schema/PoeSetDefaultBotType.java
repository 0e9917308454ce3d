package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class PoeSetDefaultBotType {
  public static final PoeSetDefaultBotCompanion Companion = new PoeSetDefaultBotCompanion();

  public static final ObjectType type;

  static {
      // Depends on SupportsViewerInterfaceType being initialized; a static cycle back to this
      // class would leave that field null.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("PoeSetDefaultBot", interfaces);
  }
}
