package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.google.android.gms.internal.measurement.w4_2;
import java.util.List;

public abstract class RecordAndroidInAppPurchaseType {
  public static final RecordAndroidInAppPurchaseCompanion Companion = new RecordAndroidInAppPurchaseCompanion();

  public static final ObjectType type;

  static {
      // The interface comes from SupportsViewerInterfaceType.type, so this class cannot finish
      // initializing until that one has.
      List<InterfaceType> interfaces = w4_2.K(SupportsViewerInterfaceType.type);
      type = new ObjectType("RecordAndroidInAppPurchase", interfaces);
  }
}
