package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class SetAllChatDefaultMessagePointPriceThresholdType {
  public static final SetAllChatDefaultMessagePointPriceThresholdCompanion Companion = new SetAllChatDefaultMessagePointPriceThresholdCompanion();

  public static final ObjectType type;

  static {
      // The long name must match the schema exactly; the interface list comes from
      // SupportsViewerInterfaceType.type, initialized on this read.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("SetAllChatDefaultMessagePointPriceThreshold", interfaces);
  }
}
