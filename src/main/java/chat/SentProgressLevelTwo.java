/*
 * Chat response status with no fields: equality needs only a matching type, the hash is fixed and
 * toString returns the type name.
 */
package chat;

public final class SentProgressLevelTwo extends BotResponseStatus {
    /**
     * Shared instance for callers to pass around.
     */
    public static final SentProgressLevelTwo INSTANCE = new SentProgressLevelTwo();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof SentProgressLevelTwo)){
            return false;
        }
        SentProgressLevelTwo other = (SentProgressLevelTwo)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        return -1075456024;
    }
    @Override
    public final  String toString() {
        return "SentProgressLevelTwo";
    }
}
