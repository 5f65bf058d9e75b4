/*
 * Mutable serializable holder that ties an id, an awarding authority name and an operator number
 * together. The constructor sets all three fields, and each field then has a plain getter and
 * setter.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;

public class AwardingAuthorityNumberOfOperator implements Serializable
{

    private static final long serialVersionUID = 3064468517138794124L;

    /**
     * Primaerschluessel.
     */
    private Long id;

    /**
     * Name der Vergabestelle.
     */
    private String awardingAuthorityName;

    /**
     * The operator number.
     */
    private Long operatorNumber;


    /**
     * No argument is checked, so any of the three may be null.
     */
    public AwardingAuthorityNumberOfOperator(final Long id, final String awardingAuthorityName, final Long operatorNumber)
    {
        super();
        this.id = id;
        this.awardingAuthorityName = awardingAuthorityName;
        this.operatorNumber = operatorNumber;
    }

    public String getAwardingAuthorityName()
    {
        return this.awardingAuthorityName;
    }

    public void setAwardingAuthorityName(final String awardingAuthorityName)
    {
        this.awardingAuthorityName = awardingAuthorityName;
    }

    public Long getOperatorNumber()
    {
        return this.operatorNumber;
    }

    public void setOperatorNumber(final Long operatorNumber)
    {
        this.operatorNumber = operatorNumber;
    }

    /**
     * Static accessor that returns the serialization version constant declared above.
     */
    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    public Long getId()
    {
        return this.id;
    }

    public void setId(final Long id)
    {
        this.id = id;
    }

}
