/*
 * Immutable Lombok value grouping category and project request-parameter identifiers with a
 * freelance-service flag.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.eu;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.CategoryIdRequestParam;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.ProjectIdRequestParam;

import lombok.Value;

@Value
public class TenderingProcedureMetaData {

    CategoryIdRequestParam category;

    /**
     * Primitive boolean, so unlike the two identifiers it cannot be null.
     */
    boolean freelanceService;

    ProjectIdRequestParam project;
}
