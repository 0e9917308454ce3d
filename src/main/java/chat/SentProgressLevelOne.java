/*
 * Chat response status with no fields: equality needs only a matching type, the hash is fixed and
 * toString returns the type name.
 */
package chat;

public final class SentProgressLevelOne extends BotResponseStatus {
    /**
     * Shared instance for callers to pass around.
     */
    public static final SentProgressLevelOne INSTANCE = new SentProgressLevelOne();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof SentProgressLevelOne)){
            return false;
        }
        SentProgressLevelOne other = (SentProgressLevelOne)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        return -1075461118;
    }
    @Override
    public final  String toString() {
        return "SentProgressLevelOne";
    }
}
