/*
 * Carries a released flag together with counts of awarding authorities and procedures. All three
 * are primitives, so an unset instance reads as false and two zeros.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

public class StatusAnonymDTO {

  private boolean released;
  /**
   * Plain long counts with no range check, so the setters also accept negative values.
   */
  private long awardingAuthorityCount;
  private long procedureCount;

  public boolean isReleased() {
    return released;
  }

  public void setReleased(boolean released) {
    this.released = released;
  }

  public long getAwardingAuthorityCount() {
    return awardingAuthorityCount;
  }

  public void setAwardingAuthorityCount(long awardingAuthorityCount) {
    this.awardingAuthorityCount = awardingAuthorityCount;
  }

  public long getProcedureCount() {
    return procedureCount;
  }

  public void setProcedureCount(long procedureCount) {
    this.procedureCount = procedureCount;
  }

}
