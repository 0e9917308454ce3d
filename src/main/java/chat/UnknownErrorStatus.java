/*
 * Chat response status with no fields: any two instances compare equal and hash alike, so it works
 * as a map key or set member.
 */
package chat;

/**
 * Its toString gives "UnknownError", not the class name.
 */
public final class UnknownErrorStatus extends BotResponseStatus {
    /**
     * Shared instance; a fresh instance would still equal it.
     */
    public static final UnknownErrorStatus INSTANCE = new UnknownErrorStatus();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof UnknownErrorStatus)){
            return false;
        }
        UnknownErrorStatus other = (UnknownErrorStatus)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        return 1127028455;
    }
    @Override
    public final  String toString() {
        return "UnknownError";
    }
}
