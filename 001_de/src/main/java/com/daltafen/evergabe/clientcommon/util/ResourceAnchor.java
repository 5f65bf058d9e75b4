/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.daltafen.evergabe.clientcommon.util;

public class ResourceAnchor {

}
