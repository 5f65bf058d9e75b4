package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The request for a user's login information. Its callers read no member of it.
 */
public class LoginRequestVO {
}
