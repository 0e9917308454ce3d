/*
 * Chat response status with no fields, used as a plain value: all instances are equal and share a
 * fixed hash.
 */
package chat;

/**
 * This prints as "None" rather than its class name.
 */
public final class NoneStatus extends BotResponseStatus {
    /**
     * Shared instance; equals accepts any NoneStatus, so a separately created one also matches it.
     */
    public static final NoneStatus INSTANCE = new NoneStatus();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof NoneStatus)){
            return false;
        }
        NoneStatus other = (NoneStatus)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        return 531008321;
    }
    @Override
    public final  String toString() {
        return "None";
    }
}
