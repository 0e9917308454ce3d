/*
 * Builds string keys from a fixed prefix, an underscore and the key's text, rejecting any key
 * whose text is not made only of letters and digits.
 */
package app.routing;

import java.util.regex.Pattern;

public final class PrefixedKeyBuilder implements KeyFormatter {
    /**
     * Matches one or more Unicode letters or digits, so an empty string or any punctuation fails.
     */
    public static final Pattern keyPattern = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String keyPrefix;

    public PrefixedKeyBuilder(String prefix) {
        this.keyPrefix = prefix.concat("_");
    }

    /**
     * With prefix "user", buildKey(42) returns "user_42", while buildKey("a-b") throws
     * IllegalArgumentException; a null key throws NullPointerException from toString.
     */
    public String buildKey(Object key) {
        String strKey = key.toString();

        if (!keyPattern.matcher(strKey).matches()) {
            throw new IllegalArgumentException("Invalid key: " + strKey);
        }

        return keyPrefix + key;
    }
}
