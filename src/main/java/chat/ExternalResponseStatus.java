/*
 * Chat response status with no fields: all instances compare equal and share one fixed hash, but
 * the printed name comes from a shared string constant rather than a literal.
 */
package chat;

import text.constants.StringConstants;

public final class ExternalResponseStatus extends BotResponseStatus {
    public static final ExternalResponseStatus INSTANCE = new ExternalResponseStatus();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof ExternalResponseStatus)){
            return false;
        }
        ExternalResponseStatus other = (ExternalResponseStatus)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        return -266116264;
    }
    @Override
    public final  String toString() {
        return StringConstants.externalResponseStatusName;
    }
}
