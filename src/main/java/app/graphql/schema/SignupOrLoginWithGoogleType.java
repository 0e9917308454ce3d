/*
 * Holds the SignupOrLoginWithGoogle object type, built at class load with the same single
 * interface as SignupOrLoginWithAppleType, SupportsViewerInterfaceType.type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class SignupOrLoginWithGoogleType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("SignupOrLoginWithGoogle").interfaces(interfaces).build();
  }
}
