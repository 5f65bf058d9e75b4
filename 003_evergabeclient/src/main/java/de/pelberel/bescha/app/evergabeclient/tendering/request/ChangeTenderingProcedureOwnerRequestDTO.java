/*
 * Carries what a change of a tendering procedure's owner needs: the procedure id, the current
 * user's login response, and five encrypted key packages. There is one package each for the
 * successor, two substitutes, the department head and that head's substitute. All seven fields are
 * final and set only by the constructor, and the getters return the stored references unchanged.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginResponseVO;

public class ChangeTenderingProcedureOwnerRequestDTO implements CustomRequestDTO {
    /**
     * A primitive long, so unlike the object fields this id can never be null.
     */
    private final long tenderingProcedureId;
    private final LoginResponseVO currentUserLoginResponse;
    /**
     * The five key-package fields share the type EVergabeDokument, so the compiler cannot catch
     * two of them swapped in a constructor call. Callers must pass them in exactly the
     * constructor's parameter order.
     */
    private final EVergabeDokument encryptedKeyPackageForSuccessor;
    private final EVergabeDokument encryptedKeyPackageForPrimarySubstitute;
    private final EVergabeDokument encryptedKeyPackageForSecondSubstitute;
    private final EVergabeDokument encryptedKeyPackageForDepartmentHead;
    private final EVergabeDokument encryptedKeyPackageForDepartmentHeadSubstitutor;

    /**
     * No argument is checked, so a null login response or key package is stored and later handed
     * back as null by its getter.
     */
    public ChangeTenderingProcedureOwnerRequestDTO(
            long tenderingProcedureId,
            LoginResponseVO currentUserLoginResponse,
            EVergabeDokument encryptedKeyPackageForSuccessor,
            EVergabeDokument encryptedKeyPackageForPrimarySubstitute,
            EVergabeDokument encryptedKeyPackageForSecondSubstitute,
            EVergabeDokument encryptedKeyPackageForDepartmentHead,
            EVergabeDokument encryptedKeyPackageForDepartmentHeadSubstitutor
    ) {
        this.tenderingProcedureId = tenderingProcedureId;
        this.currentUserLoginResponse = currentUserLoginResponse;
        this.encryptedKeyPackageForSuccessor = encryptedKeyPackageForSuccessor;
        this.encryptedKeyPackageForPrimarySubstitute = encryptedKeyPackageForPrimarySubstitute;
        this.encryptedKeyPackageForSecondSubstitute = encryptedKeyPackageForSecondSubstitute;
        this.encryptedKeyPackageForDepartmentHead = encryptedKeyPackageForDepartmentHead;
        this.encryptedKeyPackageForDepartmentHeadSubstitutor = encryptedKeyPackageForDepartmentHeadSubstitutor;
    }

    public long getTenderingProcedureId() {
        return tenderingProcedureId;
    }

    public LoginResponseVO getCurrentUserLoginResponse() {
        return currentUserLoginResponse;
    }

    public EVergabeDokument getEncryptedKeyPackageForSuccessor() {
        return encryptedKeyPackageForSuccessor;
    }

    public EVergabeDokument getEncryptedKeyPackageForPrimarySubstitute() {
        return encryptedKeyPackageForPrimarySubstitute;
    }

    public EVergabeDokument getEncryptedKeyPackageForSecondSubstitute() {
        return encryptedKeyPackageForSecondSubstitute;
    }

    public EVergabeDokument getEncryptedKeyPackageForDepartmentHead() {
        return encryptedKeyPackageForDepartmentHead;
    }

    public EVergabeDokument getEncryptedKeyPackageForDepartmentHeadSubstitutor() {
        return encryptedKeyPackageForDepartmentHeadSubstitutor;
    }
}
