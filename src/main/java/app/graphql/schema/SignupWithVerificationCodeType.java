/*
 * Builds the SignupWithVerificationCode object type when the class loads and exposes it as type;
 * its only interface is SupportsViewerInterfaceType.type.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class SignupWithVerificationCodeType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("SignupWithVerificationCode").interfaces(interfaces).build();
  }
}
