/*
 * Chat response status with no fields: all instances compare equal, share one fixed hash and print
 * as the type name.
 */
package chat;

/**
 * Subclasses the abstract status base, so it can stand wherever a status is expected.
 */
public final class SuccessfulCreationStatus extends BotResponseStatus {
    public static final SuccessfulCreationStatus INSTANCE = new SuccessfulCreationStatus();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof SuccessfulCreationStatus)){
            return false;
        }
        SuccessfulCreationStatus other = (SuccessfulCreationStatus)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        return 744491828;
    }
    @Override
    public final  String toString() {
        return "SuccessfulCreationStatus";
    }
}
