/*
 * Builds a lookup table from HttpMethod ordinals to small case numbers: Get maps to 1 and Post to
 * 2. Every other method stays 0.
 */
package net.rentarex;

import app.http.HttpMethod;

public abstract class HttpMethodMapping {
    // Maps HttpMethod ordinals to switch case labels.
    public static final int[] methodSwitchMap;

    static {
        int[] ordinals = new int[HttpMethod.values().length];
        // If a constant is absent from the HttpMethod enum at runtime, its slot is skipped rather
        // than failing class initialization.
        try {
            ordinals[HttpMethod.Get.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HttpMethod.Post.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        methodSwitchMap = ordinals;
    }

}
