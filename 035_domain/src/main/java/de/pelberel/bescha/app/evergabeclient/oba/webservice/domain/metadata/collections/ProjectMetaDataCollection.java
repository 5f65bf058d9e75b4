package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.collections;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.project.ProjectMetaData;

import java.util.List;

/**
 * Hält alle Metadaten zu den Vergabeverfahren eines Projekts.
 */
public class ProjectMetaDataCollection {

	private ProjectMetaData project;

	/**
	 * Has no initial value, so both fields are null after the no-argument constructor. The lists
	 * in TenderingProcedureMetaDataCollection, by contrast, start empty.
	 */
	private List<TenderingProcedureMetaDataCollection> tenderingProcedures;

	/**
	 * Constructor.
	 */
	public ProjectMetaDataCollection() {
	}

	/**
	 * Constructor.
	 *
	 * @param project project
	 * @param tenderingProcedures tenderingProcedures
	 */
	public ProjectMetaDataCollection(ProjectMetaData project, List<TenderingProcedureMetaDataCollection> tenderingProcedures) {
		// Both references are stored as passed; the list is not copied.
		this.project = project;
		this.tenderingProcedures = tenderingProcedures;
	}

	/**
	 * @return the project
	 */
	public ProjectMetaData getProject() {
		return project;
	}

	/**
	 * @param project the project to set
	 */
	public void setProject(final ProjectMetaData project) {
		this.project = project;
	}

	/**
	 * @return the tenderingProcedures
	 */
	public List<TenderingProcedureMetaDataCollection> getTenderingProcedures() {
		return tenderingProcedures;
	}

	/**
	 * @param tenderingProcedures the tenderingProcedures to set
	 */
	public void setTenderingProcedures(final List<TenderingProcedureMetaDataCollection> tenderingProcedures) {
		this.tenderingProcedures = tenderingProcedures;
	}

}
