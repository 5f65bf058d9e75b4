/*
 * Mutable holder of four boolean flags for award criteria: an undescribed group flag plus social,
 * environmental and innovative aspects. Each flag has a plain getter and setter and reads false
 * until it is set.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.data;

public class CriteriaData {

    /**
     * Unlike the other three flags, this one has no description. Like them, it starts false, so a
     * fresh instance reports no criteria marked.
     */
    private boolean group;

    /**
     * Soziale Zwecke
     */
    private boolean social;

    /**
     * Umweltaspekte
     */
    private boolean environment;

    /**
     * Innovative Aspekte
     */
    private boolean innovative;

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isSocial() {
        return social;
    }

    public void setSocial(boolean social) {
        this.social = social;
    }

    public boolean isEnvironment() {
        return environment;
    }

    public void setEnvironment(boolean environment) {
        this.environment = environment;
    }

    public boolean isInnovative() {
        return innovative;
    }

    public void setInnovative(boolean innovative) {
        this.innovative = innovative;
    }
}
