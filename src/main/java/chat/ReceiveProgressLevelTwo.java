/*
 * Chat response status with no fields: instances are equal whenever both are of this type and
 * print as the type name.
 */
package chat;

public final class ReceiveProgressLevelTwo extends BotResponseStatus {
    public static final ReceiveProgressLevelTwo INSTANCE = new ReceiveProgressLevelTwo();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof ReceiveProgressLevelTwo)){
            return false;
        }
        ReceiveProgressLevelTwo other = (ReceiveProgressLevelTwo)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        // The hash is one constant for all instances, matching an equals that never compares
        // state.
        return 439112157;
    }
    @Override
    public final  String toString() {
        return "ReceiveProgressLevelTwo";
    }
}
