/*
 * Holds one competition round of a tendering procedure as a mutable bean: its sequence number,
 * offer deadline, owning procedure id, competition type, creation time and a reset status id.
 * Equality and hashing cover all seven fields. isNegotiationRound defers to the competition type,
 * so that type must be set before it is called.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure;

import de.pelberel.bescha.app.evergabeclient.enums.procedure.tendercompetition.TenderCompetitionType;

import java.util.Date;
import java.util.Objects;

public class TenderCompetitionMetaData {

	/**
	 * Primitive, so an unsaved instance reads 0 rather than null, and two such instances whose
	 * other fields match compare equal.
	 */
	private long id;
	private Long sequenceNumber;
	private Date offerDeadline;
	private long tenderingProcedureId;
	private TenderCompetitionType tenderCompetitionType;
	private Date createdAt;

	/**
	 * Nullable, and equals and hashCode treat two nulls as matching through Objects.equals and
	 * Objects.hash.
	 */
	private Long resetProcedureStatusId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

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

	public long getTenderingProcedureId() {
		return tenderingProcedureId;
	}

	public void setTenderingProcedureId(long tenderingProcedureId) {
		this.tenderingProcedureId = tenderingProcedureId;
	}

	public TenderCompetitionType getTenderCompetitionType() {
		return tenderCompetitionType;
	}

	public void setTenderCompetitionType(TenderCompetitionType tenderCompetitionType) {
		this.tenderCompetitionType = tenderCompetitionType;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public Long getResetProcedureStatusId() {
		return resetProcedureStatusId;
	}

	public void setResetProcedureStatusId(Long resetProcedureStatusId) {
		this.resetProcedureStatusId = resetProcedureStatusId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain one
		// even when all fields match.
		if (o == null || getClass() != o.getClass())
			return false;
		TenderCompetitionMetaData that = (TenderCompetitionMetaData) o;
		return id == that.id &&
					   tenderingProcedureId == that.tenderingProcedureId &&
					   Objects.equals(sequenceNumber, that.sequenceNumber) &&
					   Objects.equals(offerDeadline, that.offerDeadline) &&
					   tenderCompetitionType == that.tenderCompetitionType &&
					   Objects.equals(createdAt, that.createdAt) &&
					   Objects.equals(resetProcedureStatusId, that.resetProcedureStatusId);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal objects share a hash. Every
		// field has a setter, so changing one after the object goes into a hash-based collection
		// leaves it filed under its old hash.
		return Objects
					   .hash(id, sequenceNumber, offerDeadline, tenderingProcedureId, tenderCompetitionType, createdAt, resetProcedureStatusId);
	}

	/**
	 * Dereferences tenderCompetitionType directly, so calling this while the type is unset throws
	 * NullPointerException.
	 */
	public boolean isNegotiationRound() {
		return tenderCompetitionType.isNegotiationRound();
	}
}
