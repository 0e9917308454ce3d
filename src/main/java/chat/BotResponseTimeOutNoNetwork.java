/*
 * Chat response status with no fields: any two instances compare equal, hash to one fixed constant
 * and print as the bare type name.
 */
package chat;

public final class BotResponseTimeOutNoNetwork extends BotResponseStatus {
    public static final BotResponseTimeOutNoNetwork INSTANCE = new BotResponseTimeOutNoNetwork();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof BotResponseTimeOutNoNetwork)){
            return false;
        }
        BotResponseTimeOutNoNetwork other = (BotResponseTimeOutNoNetwork)o;
        // There is no state to compare, so a type match alone decides equality.
        return true;
    }
    @Override
    public final  int hashCode() {
        return -1172608488;
    }
    @Override
    public final  String toString() {
        return "BotResponseTimeOutNoNetwork";
    }
}
