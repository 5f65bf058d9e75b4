package de.pelberel.bescha.app.evergabeclient.enums.country;

import de.pelberel.bescha.app.evergabeclient.enums.properties.Utf8Properties;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * All country enums.
 * 
 * <p>
 * The {@link #getDescription()} string is the display text, read from <code>Country.properties</code>.
 * </p>
 */
public enum Country
{
	AF, EG, AX, AL, DZ, AD, AO, AI, AQ, AG, GQ, AR, AM, AW, AZ, ET, AU, BS, BH, BD, BB, BE, BZ, BJ, BM, BT, MM, BO, BQ, BA,
	BW, BV, BR, IO, BN, BG, BF, BI, CL, CN, CX, CP, CK, CR, CW, DK, DE, DJ, DM, DO, EC, SV, CI, ER, EE, FK, FO, FJ, FI, FR,
	GF, PF, TF, GA, GM, GE, GH, GI, GD, GR, GL, UK, GP, GU, GT, GG, GW, GN, GY, HT, HM, HN, HK, IN, ID, IM, IQ, IR, IE, IS,
	IL, IT, JM, JP, YE, JE, JO, KY, KH, CM, CA, CV, KZ, KE, KG, KI, UM, CC, CO, KM, CG, CD, HR, CU, KW, LA, LS, LV, LB, LR,
	LY, LI, LT, LU, MO, MG, MW, MY, MV, ML, MT, MP, MA, MH, MQ, MR, MU, YT, MK, MX, FM, MZ, MD, MC, MN, ME, MS, NA, NR, NP,
	NC, NZ, NI, NL, NE, NG, NU, KP, NF, NO, OM, AT, PK, PS, PW, PA, PG, PY, PE, PH, PN, PL, PT, PR, QA, RE, RW, RO, RU,
	LC, ZM, AS, WS, SM, ST, SA, SE, CH, SN, RS, SC, SL, SG, SK, SI, SB, SO, GS, ES, LK, BL, SH, KN, MF, SX, PM, VC, KR,
	ZA, SD, SS, SR, SJ, SZ, SY, TJ, TW, TZ, TH, TL, TG, TK, TO, TT, TD, CZ, TN, TR, TM, TC, TV, UG, UA, HU, UY, UZ, VU,
	VA, VE, AE, US, VN, VG, VI, WF, BY, EH, CF, ZW, CY;

	private static final Properties PROPERTIES;
	static
	{
		// Runs once at class initialization. Every constant's description then comes from this
		// single Properties instance.
		PROPERTIES = Utf8Properties.getProperties(Country.class.getResourceAsStream(Country.class.getSimpleName() + ".properties"));
	}

	public String getDescription()
	{
		// Properties.getProperty returns null for a constant with no key, and toString() passes
		// that null on.
		return PROPERTIES.getProperty(name());
	}

	/**
	 * Creates a list of all possible {@link Country} values. DE comes first, the rest is sorted by
	 * {@link #getDescription()}.
	 * 
	 * @param addNull
	 *            add a <code>null</code> item as first element
	 * 
	 * @return a list in a user readable form to display.
	 */
	public static List<Country> createUserSelectionList(boolean addNull)
	{
		List<Country> possibleCountries = new LinkedList<Country>(Arrays.asList(Country.values()));
		possibleCountries.remove(Country.DE);
		// The collator is always German, whatever the user's locale, because the descriptions come
		// from one properties file.
		Collator collator = Collator.getInstance(Locale.GERMANY);
		collator.setStrength(Collator.SECONDARY);
		// The sort compares descriptions, so each constant except DE needs an entry in the
		// properties.
		possibleCountries.sort((o1, o2) -> collator.compare(o1.getDescription(), o2.getDescription()));

		ArrayList<Country> temp = new ArrayList<>();
		// A null at index 0 stands for "no selection", so callers must expect it.
		if (addNull)
			temp.add(null);
		temp.add(Country.DE);
		temp.addAll(possibleCountries);
		return temp;
	}

	@Override
	public String toString()
	{
		return getDescription();
	}
}
