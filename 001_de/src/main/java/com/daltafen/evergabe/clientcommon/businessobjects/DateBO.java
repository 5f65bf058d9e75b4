/*
 * Carries one deadline as a type code, its date, a display label and an equality flag, all set
 * only by the constructor and read through getters.
 */
package com.daltafen.evergabe.clientcommon.businessobjects;

import java.util.Date;

/**
 * Represents the DateBO.
 */
public class DateBO
{

    /**
     * Type codes passed as the constructor's type argument.
     */
    public static final int ZUSCHLAGS_DATUM = 2;

    public static final int ANGEBOTFRIST_DATUM = 3;

    public static final int TEILNAHMEFRIST_DATUM = 4;

    private int type;

    private Date date = null;

    private String displayName;

    /**
     * When true, checkFristenReihenfolge accepts this date being equal to the next deadline; only
     * strictly later dates count as out of order.
     */
    private final boolean isAllowedToBeEqualsToNextDate;

    public DateBO(final int type, final Date date, final String name, final boolean isAllowedToBeEqualsToNextDate)
    {
        this.type = type;
        this.date = date;
        this.displayName = name;
        this.isAllowedToBeEqualsToNextDate = isAllowedToBeEqualsToNextDate;
    }

    /**
     *
     * @return Returns the type.
     */
    public int getType()
    {
        return this.type;
    }

    /**
     *
     * @return Returns the datum.
     */
    public Date getDate()
    {
        return this.date;
    }

    /**
     *
     * @return Returns the name.
     */
    public String getDisplayName()
    {
        return this.displayName;
    }

    public boolean isAllowedToBeEqualsToNextDate()
    {
        return this.isAllowedToBeEqualsToNextDate;
    }
}
