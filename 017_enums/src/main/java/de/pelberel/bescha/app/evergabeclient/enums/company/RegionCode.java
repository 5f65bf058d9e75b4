package de.pelberel.bescha.app.evergabeclient.enums.company;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithLocalizedString;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Bidder Regional code
 */
public enum RegionCode implements EnumWithLocalizedString {
	AF, EG, AX, AL, DZ, AS, VI, AD, AO, AI, AQ, AG, GQ, AR, AM, AW, AZ, ET, AU, BS, BH, BD, BB, BY, BE, BZ, BJ, BM, BT, BO, BQ, BA,
	BW, BV, BR, VG, IO, BN, BG, BF, BI, CL, CN, CK, CR, CI, CW, DK, DE, DM, DO, DJ, EC, SV, ER, EE, FK, FO, FJ, FI, FR, GF, PF, TF,
	GA, GM, GE, GH, GI, GD, GR, GL, GP, GU, GT, GG, GN, GW, GY, HT, HM, HN, HK, IN, ID, IM, IQ, IR, IE, IS, IL, IT, JM, JP, YE, JE,
	JO, KY, KH, CM, CA, CV, KZ, QA, KE, KG, KI, CC, CO, KM, CD, CG, KP, KR, HR, CU, KW, LA, LS, LV, LB, LR, LY, LI, LT, LU, MO, MG,
	VU, VN, VE, VC, VA, UZ, UY, US, UM, UG, UA, ES, EH, TZ, TT, TW, TV, GB, FM, WS, GS, WF, RE, RO, AT, PT, PW, AE, PR, PS, PY, AN,
	TG, TD, TK, TJ, TH, TO, TN, TM, TL, TR, SS, ST, SY, SZ, SX, TC, BL, CZ, SD, CY, SC, CX, SE, SH, SG, SJ, SI, SL, SK, SN, SM, SO,
	SR, RS, CH, RU, CF, RW, SA, SB, MH, ME, MF, MK, ML, MC, MD, MA, MV, MU, MX, MW, MZ, MY, MN, MM, MP, MR, MQ, MT, MS, NF, NG, NI,
	NL, NA, NC, NE, NZ, NU, NR, NP, NO, OM, PL, PM, PN, PH, PK, PE, PG, PA, ZA, HU, ZM, ZW, YT, KN, LC, LK, RK;

	@Override
	public String toString() {
		// The result depends on the JVM default locale, so use name() where a stable code is
		// needed.
		return toString(Locale.getDefault());
	}

	@Override
	public String toString(Locale locale) {
		// The bundle base name is the enum's fully qualified class name, and the lookup key is the
		// constant name.
		String className = getClass().getCanonicalName();
		ResourceBundle bundle = ResourceBundle.getBundle(className, locale);
		return bundle.getString(name());
	}

	/**
	 * Creates a list of all possible {@link RegionCode} values with a leading <code>null</code> item. DE comes
	 * first, the rest is sorted by {@link RegionCode#toString()}.
	 * 
	 * <p>
	 * This list should be used to display a selection element (like a select list).
	 * </p>
	 * 
	 * @return a list in a user readable form to display.
	 */
	public static List<RegionCode> createUserSelectionList(Locale locale) {
		return createUserSelectionList(true, locale);
	}

	/**
	 * Creates a list of all possible {@link RegionCode} values. DE comes first, the rest is sorted by
	 * {@link RegionCode#toString()} using a collator for the given locale.
	 * 
	 * <p>
	 * This list should be used to display a selection element (like a select list).
	 * </p>
	 * 
	 * @param hasNullOption
	 *            add a <code>null</code> item as first element
	 * 
	 * @return a list in a user readable form to display.
	 */
	public static List<RegionCode> createUserSelectionList(boolean hasNullOption, Locale locale) {
		// This is a mutable copy of values(). DE is taken out before sorting so it can be placed
		// first whatever its localized text.
		List<RegionCode> possibleCountries = new LinkedList<>(Arrays.asList(RegionCode.values()));
		possibleCountries.remove(RegionCode.DE);
		Collator collator = Collator.getInstance(locale);
		// SECONDARY strength counts accent differences but ignores case, so labels that differ
		// only in case sort as equal.
		collator.setStrength(Collator.SECONDARY);
		possibleCountries.sort((o1, o2) -> collator.compare(o1.toString(), o2.toString()));

		ArrayList<RegionCode> temp = new ArrayList<>();
		// The leading null stands for "no selection", so callers must handle a null element at
		// index 0. With the option the list has values().length + 1 entries.
		if (hasNullOption)
			temp.add(null);
		temp.add(RegionCode.DE);
		temp.addAll(possibleCountries);
		return temp;
	}
}
