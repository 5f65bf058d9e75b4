/*
 * Mutable Lombok bean recording one status reset of a tendering procedure: its initial and target
 * status, reset type, publication flag and creation time.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus;

import de.pelberel.bescha.app.evergabeclient.enums.TenderingProcedureStatus;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.resetprocedurestatus.ResetType;

import java.util.Date;

import lombok.Data;

@Data
public class ResetProcedureStatusMetadata {
	private long id;
	private long tenderingProcedureId;
	/**
	 * Lombok names the accessors isPublished() and setPublished().
	 */
	private boolean isPublished;
	private TenderingProcedureStatus initialStatus;
	private TenderingProcedureStatus targetStatus;
	private ResetType resetType;
	private Date createdAt;
}
