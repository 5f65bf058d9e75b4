package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import java.util.Date;

/**
 * Eine Stufe eines mehrstufigen Verfahrens
 */
public class TenderCompetitionDTO {

  /**
   * Boxed, so an unset stage has a null sequence number instead of 0. offerDeadline is likewise
   * null until it is set.
   */
  private Long sequenceNumber;
  private Date offerDeadline;

  public Long getSequenceNumber() {
    return sequenceNumber;
  }

  public void setSequenceNumber(Long sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  public Date getOfferDeadline() {
    return offerDeadline;
  }

  public void setOfferDeadline(Date offerDeadline) {
    this.offerDeadline = offerDeadline;
  }
}
