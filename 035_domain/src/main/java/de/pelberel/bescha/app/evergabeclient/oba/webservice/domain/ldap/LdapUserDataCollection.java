/*
 * Mutable holder for a list of LDAP user records, with Lombok accessors.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.ldap;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LdapUserDataCollection {
   private List<LdapUserData> ldapUserDataList;
}
