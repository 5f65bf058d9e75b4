/*
 * Staff user that extends EVergabeUser with an organisational unit, a role, a function and tenant
 * data. equals and hashCode also include the superclass state. getCryptZertifikat chooses which
 * certificate is used for encryption: a team certificate for a single assignment with role 4, and
 * otherwise the user's own authentication certificate.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.pelberel.bescha.app.evergabeclient.enums.OperatorFunction;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.valueobjects.enums.Role;

import java.io.Serializable;
import java.security.cert.X509Certificate;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class Mitarbeiter extends EVergabeUser implements Serializable {

	private Referat									orgeinheit		= null;

	private Role									role			= null;

	private OperatorFunction						function		= null;

	/**
	 * A primitive, so it reads 0 until it is set, while the other fields default to null.
	 */
	private long									mandantID;

	private String									mandantName		= null;

	/**
	 * @return the orgeinheit
	 */
	public Referat getOrgeinheit() {
		return orgeinheit;
	}

	/**
	 * @return the mandantName
	 */
	public String getMandantName() {
		return mandantName;
	}

	/**
	 * @param i the mandantName to set
	 */
	public void setMandantName(final String i) {
		mandantName = i;
	}

	public void setOrgeinheit(final Referat newOrgeinheit) {
		this.orgeinheit = newOrgeinheit;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public Role getRole() {
		return this.role;
	}

	public OperatorFunction getFunction() {
		return this.function;
	}

	public void setFunction(OperatorFunction function) {
		this.function = function;
	}

	/**
	 * @return the mandantID
	 */
	public long getMandantID() {
		return mandantID;
	}

	/**
	 * @param i the mandantID to set
	 */
	public void setMandantID(final long i) {
		mandantID = i;
	}

	@Override
	@JsonIgnore
	public X509Certificate getCryptZertifikat() throws ClientTechnicalException {
		// Short-circuit order guards the index: with a null or empty array, or two assignments,
		// [0] is never read. One assignment whose getRolle() returns 4 selects that entry's team
		// certificate. Any other rolle returns getAuthZertifikatX509().
		boolean isObaLightOperator = (this.getMitarbeiterstammzuordnungen() != null)
						&& (this.getMitarbeiterstammzuordnungen().length == 1)
						&& (this.getMitarbeiterstammzuordnungen()[0].getRolle() == 4);
		if (isObaLightOperator) { // OBALightOperator Rolle 4
			return this.getMitarbeiterstammzuordnungen()[0].getMitarbeiterstamm().getTeamzertifikatX509();
		} else {
			return this.getAuthZertifikatX509();
		}
	}

	/**
	 * Checks only for a non-empty password hash and is independent of the role-4 check in
	 * getCryptZertifikat.
	 */
	public boolean isOBALightUser() {
		return this.getPasswortHash() != null && !this.getPasswortHash().isEmpty();
	}
}
