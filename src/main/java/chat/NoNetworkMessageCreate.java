/*
 * Chat response status with no fields: every instance equals every other, hashes to one constant
 * and prints as its type name, so the shared INSTANCE matches by value or identity.
 */
package chat;

/**
 * The shared instance; other instances would still be equal to it.
 */
public final class NoNetworkMessageCreate extends BotResponseStatus {
    public static final NoNetworkMessageCreate INSTANCE = new NoNetworkMessageCreate();
    @Override
    public final  boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof NoNetworkMessageCreate)){
            return false;
        }
        NoNetworkMessageCreate other = (NoNetworkMessageCreate)o;
        return true;
    }
    @Override
    public final  int hashCode() {
        return 554711890;
    }
    @Override
    public final  String toString() {
        return "NoNetworkMessageCreate";
    }
}
