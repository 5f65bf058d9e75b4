package com.jgoodies.common.resource;

/**
 * Stand-in for the commercial JGoodies Common StringResourceAccessor: where the internationalized
 * (i15d) form builders look up their texts by resource key.
 */
public interface StringResourceAccessor {

    /**
     * @return the text for the key, formatted with the arguments where there are any
     */
    String getString(String key, Object... args);
}
