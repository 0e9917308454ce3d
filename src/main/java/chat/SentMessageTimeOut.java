/*
 * Chat response status with no fields: every instance is equal to every other, shares one hash and
 * prints as the type name.
 */
package chat;

public final class SentMessageTimeOut extends BotResponseStatus {
    /**
     * Shared instance for callers to pass around and compare.
     */
    public static final SentMessageTimeOut INSTANCE = new SentMessageTimeOut();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof SentMessageTimeOut)){
            return false;
        }
        SentMessageTimeOut other = (SentMessageTimeOut)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        return -363516274;
    }
    @Override
    public final  String toString() {
        return "SentMessageTimeOut";
    }
}
