/*
 * Holds one eagerly created, shared registry exposing three public lookup helpers, one of them a
 * key builder rooted at the main phone-number metadata resource path. The constructor also runs
 * route-table setup and builds short-number and alternate-format helpers. Callers reach everything
 * through the instance field, though the public constructor still allows extra registries.
 */
package aldatra;

import java.util.concurrent.ConcurrentHashMap;

import aldatra.index.MetadataIndex;
import aldatra.index.KeyEncoder;

import app.routing.RouteTable;
import app.routing.PrefixedKeyBuilder;

public final class PhoneMetadataRegistry {
    /**
     * Created when the class loads, so the constructor's route-table calls run at that point.
     */
    public static final PhoneMetadataRegistry instance = new PhoneMetadataRegistry();
    public final MetadataIndex metadataSource = new MetadataIndex();
    public final KeyEncoder cacheSource = new KeyEncoder();
    public final PrefixedKeyBuilder resourceSource = new PrefixedKeyBuilder("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataRegistry() {
        // Short-number and alternate-format lookups are built here but not retained.
        RouteTable.forPrimary();
        RouteTable.forSecondary();
        new ConcurrentHashMap<>();
        new PrefixedKeyBuilder("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        RouteTable.forSecondary();
        new ConcurrentHashMap<>();
        new PrefixedKeyBuilder("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        RouteTable.forPrimary();
        new ConcurrentHashMap<>();
    }

}
