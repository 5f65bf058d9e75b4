/*
 * Resolves a string key to the matching constant of any EnumWithString enum, caching one
 * key-to-constant map per enum class. toEnum obtains the map through getMapping, which builds it
 * under a lock on first use, and then does the lookup outside that lock.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class EnumWithStringHelper {

    private EnumWithStringHelper() {}

    /**
     * Each cached map is filled once by initEnum and only read afterwards.
     */
    private static final Map<Class<? extends EnumWithString>, Map<String, ? extends EnumWithString>> enumMappings = new HashMap<>();

    /**
     * Matching is exact; for OpeningPlace, "OBA" yields OBA, while "Oba" throws
     * IllegalArgumentException naming the value and the enum's simple class name.
     */
    public static <T extends EnumWithString> T toEnum(final Class<T> clazz, final String keyValue) {
        Map<String, ? extends EnumWithString> map = getMapping(clazz);

        T enumWithString = (T) map.get(keyValue);
        if (enumWithString == null) {
            throw new IllegalArgumentException(
                    MessageFormat.format("Ungültiger Wert {0} für die Enum-Klasse {1}", keyValue, clazz.getSimpleName()));
        }
        return enumWithString;
    }

    private static <T extends EnumWithString> Map<String, ? extends EnumWithString> getMapping(Class<T> clazz) {
        synchronized (enumMappings) {
            Map<String, ? extends EnumWithString> map = enumMappings.get(clazz);
            if (map == null) {
                // create map
                map = initEnum(clazz);
                enumMappings.put(clazz, map);
            }
            return map;
        }
    }

    private static <T extends EnumWithString> Map<String, ? extends EnumWithString> initEnum(final Class<T> clazz) {
        // When two constants return the same getString value, the merge function keeps the later
        // one, so toMap does not throw on the duplicate key.
        return Arrays.stream(clazz.getEnumConstants())
                .collect(Collectors.toMap(EnumWithString::getString, t -> t, (a, b) -> b));
    }
}
