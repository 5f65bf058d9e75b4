package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.ldap;

/**
 * One user found in the directory (LDAP). Its callers read no member of it.
 */
public class LdapUserData {
}
