/*
 * Chat response status with no fields: instances are equal whenever both are of this type and
 * print as the type name.
 */
package chat;

public final class ReceiveProgressLevelOne extends BotResponseStatus {
    public static final ReceiveProgressLevelOne INSTANCE = new ReceiveProgressLevelOne();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof ReceiveProgressLevelOne)){
            return false;
        }
        ReceiveProgressLevelOne other = (ReceiveProgressLevelOne)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        // A constant hash keeps hashCode consistent with an equals that treats every instance
        // alike.
        return 439107063;
    }
    @Override
    public final  String toString() {
        return "ReceiveProgressLevelOne";
    }
}
