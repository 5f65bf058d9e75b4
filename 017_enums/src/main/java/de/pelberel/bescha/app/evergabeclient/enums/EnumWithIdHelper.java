/*
 * Resolves an int id to the matching constant of any EnumWithId enum, caching one id-to-constant
 * map per enum class on first use.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class EnumWithIdHelper {

	private EnumWithIdHelper(){}

	/**
	 * Guarded by synchronizing on itself; each inner map is built once and then only read.
	 */
	private static Map<Class<?>, Map<Integer, EnumWithId>> enumMappings = new HashMap<>();

	/**
	 * The whole lookup, including the lazy build, runs under the lock, so concurrent first callers
	 * do not build the same map twice.
	 */
	public static <T extends EnumWithId> T toEnum(final Class<T> clazz, final int keyValue) {
		synchronized (enumMappings) {
			// check mappings
			Map<Integer, EnumWithId> map = enumMappings.get(clazz);
			if (map == null) {
				// create map
				map = initEnum(clazz);
				enumMappings.put(clazz, map);
			}
			// keyValue is boxed to Integer for the lookup; an unknown id throws instead of
			// returning null.
			EnumWithId enumWithId = map.get(keyValue);
			if (enumWithId == null) {
				throw new IllegalArgumentException(
						MessageFormat.format("Ungültiger Wert {0} für die Enum-Klasse {1}", keyValue, clazz.getSimpleName()));
			}

			// noinspection unchecked
			return (T) enumWithId;
		}
	}

	private static <T extends EnumWithId> Map<Integer, EnumWithId> initEnum(final Class<T> clazz) {
		Map<Integer, EnumWithId> map = new HashMap<>();

		// If two constants report the same id, the later one in declaration order replaces the
		// earlier.
		for (EnumWithId enumWithId : clazz.getEnumConstants()) {
			map.put(enumWithId.getId(), enumWithId);
		}

		return map;
	}

}
