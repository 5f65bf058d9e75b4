/*
 * Registry of no-argument factory methods that JAXB can use to build the nested tendering
 * procedure types and EmptyElement; each call returns a new instance with every field unset.
 */
package de.pelberel.bescha.lib.tendering.forms.generated.xsd.euverfahrenr209;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Object factory for generating object instances.
 *
 */
@XmlRegistry
public class ObjectFactory {
	public TENDERINGPROCEDURE.CPVS createTENDERINGPROCEDURECPVS() {
		return new TENDERINGPROCEDURE.CPVS();
	}

	public TENDERINGPROCEDURE.PROJEKT createTENDERINGPROCEDUREPROJEKT() {
		return new TENDERINGPROCEDURE.PROJEKT();
	}

	public TENDERINGPROCEDURE.AUFTRAGGEBERDATEN createTENDERINGPROCEDUREAUFTRAGGEBERDATEN() {
		return new TENDERINGPROCEDURE.AUFTRAGGEBERDATEN();
	}

	public EmptyElement createEmptyElement() {
		return new EmptyElement();
	}

	/**
	 * CPV instances are nested inside CPVS and are collected through its lazily created list.
	 */
	public TENDERINGPROCEDURE.CPVS.CPV createTENDERINGPROCEDURECPVSCPV() {
		return new TENDERINGPROCEDURE.CPVS.CPV();
	}
}
