/*
 * Three contract categories: services, works and supplies, with no unspecified option.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums;

public enum ContractTypeData {
    SERVICES,
    WORKS,
    SUPPLIES
}
