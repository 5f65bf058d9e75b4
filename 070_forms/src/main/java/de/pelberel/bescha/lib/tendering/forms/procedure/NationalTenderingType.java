/*
 * Lists the procedure kinds that NationalProcedureService.getNationalTenderingType derives from
 * the element that is set in a FormSection.
 */
package de.pelberel.bescha.lib.tendering.forms.procedure;

public enum NationalTenderingType {

    NATIONAL_PUBLIC,
    NATIONAL_RESTRICTED,
    NATIONAL_COMPETITION,
    NATIONAL_RESTRICTED_WITHOUT_PC,
    NATIONAL_COMPETITION_WITHOUT_PC,
    NATIONAL_PRIOR_INFORMATION

}
