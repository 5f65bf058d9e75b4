/*
 * Holds one stage's sequence number, offer deadline and TenderCompetitionType as a mutable bean
 * whose setters and getters pass values straight through.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import de.pelberel.bescha.app.evergabeclient.enums.procedure.tendercompetition.TenderCompetitionType;

import java.util.Date;

/**
 * Eine Stufe eines mehrstufigen Verfahrens
 */
public class TenderCompetitionDTO {

  /**
   * Boxed Long, so null means no sequence number has been set, and unboxing it to long would
   * throw.
   */
  private Long sequenceNumber;
  /**
   * Date is mutable and kept by reference, so changing the returned instance changes this stage's
   * deadline.
   */
  private Date offerDeadline;
  private TenderCompetitionType tenderCompetitionType;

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

  public TenderCompetitionType getTenderCompetitionType() {
    return tenderCompetitionType;
  }

  public void setTenderCompetitionType(TenderCompetitionType tenderCompetitionType) {
    this.tenderCompetitionType = tenderCompetitionType;
  }
}
