package de.pelberel.bescha.lib.crypto.cryptodomain.common;

import java.util.HashMap;
import java.util.Map;

public final class DNCompare {

    /**
     * private constructor to prevent instantiation
     */
    private DNCompare() {
    }

    /**
     * compares two Distinguished Names (DN) to determine if they are equal.
     *
     * @param dn1 first Distinguished Name (DN)
     * @param dn2 second Distinguished Name (DN)
     * @return true->match, false->different
     */
    public static boolean equal(String dn1, String dn2) {

        // Order of components, and spaces around keys and values, are ignored; case is not. A key
        // that repeats keeps all its values in their order, so "OU=a,OU=b" differs from "OU=b".
        return DNCompare.toMap(dn1).equals(DNCompare.toMap(dn2));

    }

    /**
     * split a distinguished name into a map
     *
     * @param dn name split
     * @return elements mapped to name
     */
    public static Map<String, String> toMap(String dn) {
        // A null DN throws NullPointerException. A comma escaped with a backslash stays in its
        // value.
        String[] parts = dn.split("(?<!\\\\),");
        Map<String, String> dnMap = new HashMap<String, String>();

        for (String part : parts) {
            String[] subPart = part.split("=", 2);
            // Parts without '=' are skipped; a value keeps any further '='.
            if (subPart.length == 2) {
                String key;
                // treat E and EMAILADDRESS as the same key
                if (subPart[0].trim().equals("E") || subPart[0].trim().equals("EMAILADDRESS")) {
                    key = "EMAIL";
                } else {
                    key = subPart[0].trim();
                }
                dnMap.merge(key, subPart[1].trim(), (earlier, later) -> earlier + "," + later);
            }
        }
        return dnMap;
    }

}
