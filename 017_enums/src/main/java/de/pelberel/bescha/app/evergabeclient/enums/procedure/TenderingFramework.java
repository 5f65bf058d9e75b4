/*
 * Lists the procurement regulations with numeric ids and classifies them as national or EU-wide
 * through two fixed read-only lists, with display text from a bundle named after the class. The
 * lists are initialized after the constants, which works because only methods read them. VOF is in
 * neither list, so isNational and isEuWide are both false for it.
 */
package de.pelberel.bescha.app.evergabeclient.enums.procedure;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithId;
import de.pelberel.bescha.app.evergabeclient.enums.EnumWithIdHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

public enum TenderingFramework implements EnumWithId {

    /** Vergabeordnung für freiberufliche Leistungen (VOF) */
    @Deprecated
    VOF(1),

    /** Vergabeverordnung (VgV) */
    VGV(2),

    /** Unterschwellenvergabeordnung (UVgO) */
    UVGO(3),

    /** Vergabeverordnung Verteidigung und Sicherheit (VSVgV) */
    VSVGV(4),

    /** Vergabe- und Vertragsordnung für Bauleistungen (VOB/A) */
    VOB(5),

    /** Vergabe- und Vertragsordnung für Leistungen (VOL/A) */
    VOL(6),

    /** Konzessionsvergabeverordnung (KonzVgV) */
    KONZVGV(7),

    /** Sektorenverordnung (SektVO) */
    SEKTVO(8),

    /** Haushaltsrecht (HHR) */
    HHR(9);

    private final int id;

    /** Nationale Vergabeordnungen */
    private static final List<TenderingFramework> NATIONAL_TENDERING_FRAMEWORKS = Collections.unmodifiableList(Arrays.asList(
            UVGO, VOB, VOL, HHR
        ));

    /** EU-weite Vergabeordnungen */
    private static final List<TenderingFramework> EU_WIDE_TENDERING_FRAMEWORKS = Collections.unmodifiableList(Arrays.asList(
            VGV, VSVGV, KONZVGV, SEKTVO
        ));

    private TenderingFramework(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Maps an id to its constant through EnumWithIdHelper.toEnum, for example 8 to SEKTVO.
     */
    public static TenderingFramework getEnum(int id) {
        return EnumWithIdHelper.toEnum(TenderingFramework.class, id);
    }

    /** National anzuwendende Vergabeordnungen */
    public static List<TenderingFramework> getNationalTenderingFrameworks() {
        return NATIONAL_TENDERING_FRAMEWORKS;
    }

    /** EU-weit anzuwendende Vergabeordnungen */
    public static List<TenderingFramework> getEuWideTenderingFrameworks() {
        return EU_WIDE_TENDERING_FRAMEWORKS;
    }

    public boolean isNational() {
        return getNationalTenderingFrameworks().contains(this);
    }

    public boolean isEuWide() {
        return getEuWideTenderingFrameworks().contains(this);
    }

    /**
     * Looks up name() as a key in the default-locale bundle, so logging or concatenating a
     * constant gives its localized text. A missing key throws MissingResourceException, and
     * valueOf still needs the constant name.
     */
    @Override
    public String toString() {
        ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName());
        return bundle.getString(name());
    }

    /**
     * True only for UVGO and HHR; a null argument yields false.
     */
    public static boolean isUvgoOrHrr(final TenderingFramework tenderingFramework) {
        return Arrays.asList(UVGO, HHR).contains(tenderingFramework);
    }
}
