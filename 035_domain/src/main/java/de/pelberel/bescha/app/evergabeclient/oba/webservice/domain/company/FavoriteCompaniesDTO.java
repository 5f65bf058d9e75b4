/*
 * Mutable serializable bean naming a set of favorite companies for one operator, filled through
 * setters after the no-argument constructor.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.OperatorId;

import java.io.Serializable;
import java.util.List;

/**
 * All fields start null, so callers must set them before reading; no getter substitutes an empty
 * list.
 */
public class FavoriteCompaniesDTO implements Serializable {

    private String name;
    private OperatorId operatorId;
    private List<CompanyId> favoriteCompanies;

    public String getName() {
        return name;
    }

    public OperatorId getOperatorId() {
        return operatorId;
    }

    public List<CompanyId> getFavoriteCompanies() {
        return favoriteCompanies;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The list is kept as passed.
     */
    public void setFavoriteCompanies(List<CompanyId> favoriteCompanies) {
        this.favoriteCompanies = favoriteCompanies;
    }

    public void setOperatorId(OperatorId operatorId) {
        this.operatorId = operatorId;
    }
}
