/*
 * Lists the national notice form variants. NationalProcedureService.getFormularType maps the
 * element that is set in a FormSection to one of these constants.
 */
package de.pelberel.bescha.lib.tendering.forms.procedure;

public enum NationalFormularType {

    N01_VOB_PRIOR_INFORMATION,
    N02_VOB_CONTRACT_NOTICE,
    N02_VOB_CONTRACT_NOTICE_WITHOUT_PC,
    N02_VOL_CONTRACT_NOTICE,
    N02_VOL_CONTRACT_NOTICE_WITH_PC,
    N02_VOL_CONTRACT_NOTICE_WITHOUT_PC,
    N03_CONTRACT_AWARD,
    N02_VOB_CONTRACT_NOTICE_WITH_PC,
    UVGO_CONTRACT_NOTICE_WITHOUT_PC,
    UVGO_CONTRACT_NOTICE_WITH_PC,
    UVGO_CONTRACT_AWARD,
    F121_VOB_2016,
    F122_VOB_2016,
    VOB_2019_PRIOR_INFORMATION,
    VOB_2019_PUBLIC,
    VOB_2019_WITH_PC,
    VOB_2019_WITHOUT_PC

}
