package de.pelberel.bescha.lib.classificationcode.cpvcode;

import de.pelberel.bescha.lib.classificationcode.ClassificationCodeService;
import de.pelberel.bescha.lib.classificationcode.ClassificationSectionSuggestionDTO;
import de.pelberel.bescha.lib.classificationcode.cpvcode.properties.CpvProperties;
import de.pelberel.bescha.lib.classificationcode.cpvcode.properties.CpvPropertyUtil;
import de.pelberel.bescha.lib.classificationcode.cpvcode.properties.CpvSupplementProperties;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Singleton that looks up CPV codes and CPV supplement codes. It caches one map per Locale for
 * each, built from XML resources on first use. Locale objects are the cache keys, so Locale.GERMAN
 * and Locale.GERMANY are loaded and cached separately although both read language "DE".
 */
public class CPVCodeService implements ClassificationCodeService {

	private static final CPVCodeService INSTANCE = new CPVCodeService();
	private static final String XML_FILE_EXTENSION = ".xml";
	private static final String REGEX_NOT_ALPHA_NUM = "[^A-Za-z0-9]";
	/**
	 * Eight digits, an optional dash and an optional single check digit, e.g. "12345678-9",
	 * "123456789" or "12345678". The named groups are read in searchStringMatchCpvCode.
	 */
	public static final String CPV_REGEX = "(?<code>\\d{8})-?(?<checksum>\\d)?";
	/**
	 * Length of a CPV code after separators are stripped: 8 digits plus check digit.
	 */
	private static final int CPV_CODE_WITH_CHECKSUM = 9;
	/**
	 * Length of a supplement code after separators are stripped: 4 characters plus check
	 * character.
	 */
	private static final int SUPPLEMENT_CPV_CODE_WITH_CHECKSUM = 5;
	private static final String COULD_NOT_LOAD_RESOURCE = "konnte die Resource %s nicht laden";
	private static final int CPV_SEPERATOR_INDEX = 8;
	private static final int CPV_SUPPLEMENT_SEPERATOR_INDEX = 4;

	/** maps cpv to description/checksum */
	private final Map<Locale, Map<String, ChecksumMapEntry>> cpvMap = new HashMap<>();

	/** maps cpv supplement to description/checksum */
	private final Map<Locale, Map<String, ChecksumMapEntry>> cpvSupplementMap = new HashMap<>();

	private static final List<String> SUPPORTED_LANGUAGES = Collections.unmodifiableList(
			Arrays.asList("BG", "CS", "DA", "DE", "EL", "EN", "ES", "ET", "FI", "FR", "GA", "HU", "IT", "LT", "LV", "MT",
					"NL", "PL", "PT", "RO", "SK", "SL", "SV"));

	private CPVCodeService() {
		// Preloads the default-locale map in the background. The thread blocks on the static
		// initializeMap until class initialization has finished, so SUPPORTED_LANGUAGES is set by
		// then.
		Thread thread = new Thread(() -> this.getCpvMap(Locale.getDefault()));
		thread.start();
	}

	public static CPVCodeService getInstance() {
		return INSTANCE;
	}

	/**
	 * Find cpv by code
	 * 
	 * @param cpv is cpv without checksum
	 * @return checksum or null
	 */
	String getCPVChecksum(final String cpv) {
		// Blank input gives "" and an unknown code gives null. Callers test with isNotBlank, so
		// both mean "no checksum".
		if (StringUtils.isBlank(cpv)) {
			return "";
		}

		// Only digits are kept. The result must be exactly the 8-digit key, so a code that still
		// carries its check digit finds nothing.
		return getChecksum(cpv.replaceAll("\\D", ""), getCpvMap(Locale.getDefault()));
	}

	/**
	 * @param code with or without delimiter (4-1 or 41)
	 * @return description or null if not found
	 */
	public String getSupplementDescription(final String code) {
		return getSupplementDescription(code, Locale.getDefault());
	}

	/**
	 * @param code with or without delimiter (4-1 or 41)
	 * @param locale
	 * @return description or null if not found
	 */
	public String getSupplementDescription(final String code, Locale locale) {
		String checksum;
		String cpvWithoutChecksum;

		if (StringUtils.isBlank(code)) {
			return null;
		}

		// Dashes and other separators are removed and letters upper-cased, so "abcd-1" becomes
		// "ABCD1".
		String cpvCode = StringUtils.upperCase(code.replaceAll(REGEX_NOT_ALPHA_NUM, ""));
		checksum = null;
		cpvWithoutChecksum = cpvCode;

		// Only a 5-character code is split into key and check character. Any other length is
		// looked up whole and its checksum is not compared.
		if (cpvCode.length() == SUPPLEMENT_CPV_CODE_WITH_CHECKSUM) {
			checksum = String.valueOf(cpvCode.charAt(CPV_SUPPLEMENT_SEPERATOR_INDEX));
			cpvWithoutChecksum = cpvCode.substring(0, CPV_SUPPLEMENT_SEPERATOR_INDEX);
		}

		return getDescription(checksum, getCpvSupplementMap(locale).get(cpvWithoutChecksum));
	}

	/**
	 * Find cpv supplement by code
	 * 
	 * @param code is supplement without checksum
	 * @return checksum or null
	 */
	String getSupplementChecksum(final String code) {
		if (StringUtils.isBlank(code)) {
			return "";
		}

		return getChecksum(code.replaceAll(REGEX_NOT_ALPHA_NUM, ""), getCpvSupplementMap(Locale.getDefault()));
	}

	/**
	 * @param code supplement without formatting
	 * @return cpv supplement as pretty format (with dash)
	 */
	public String getSupplementPretty(final String code) {
		if (StringUtils.isBlank(code)) {
			return "";
		}

		String supplCode = StringUtils.upperCase(code.replaceAll(REGEX_NOT_ALPHA_NUM, ""));

		if (supplCode.contains("-")) {
			return supplCode;
		}

		// Five characters are taken to already hold the check character. It is placed after a dash
		// without being verified, e.g. "ABCD1" gives "ABCD-1".
		if (supplCode.length() == SUPPLEMENT_CPV_CODE_WITH_CHECKSUM) {
			return supplCode.substring(0, CPV_SUPPLEMENT_SEPERATOR_INDEX) + "-"
					+ supplCode.substring(CPV_SUPPLEMENT_SEPERATOR_INDEX);
		}

		String supplChecksum = getSupplementChecksum(supplCode);
		if (StringUtils.isNotBlank(supplChecksum)) {
			return supplCode + "-" + supplChecksum;
		}

		// An unknown code comes back stripped and upper-cased without a dash.
		return supplCode;
	}

	/**
	 * @param code Without formatting
	 * @return cpv as pretty format (with dash)
	 */
	public String getCPVPretty(String code) {
		if (StringUtils.isBlank(code)) {
			return "";
		}

		// Unlike the supplement variant, the input is not stripped. Anything with an inner dash is
		// returned unchanged.
		if (code.contains("-")) {
			if (!code.endsWith("-")) {
				return code;
			}

			// A trailing dash means the check digit is missing. The first 8 characters are kept
			// and the digit is looked up.
			code = code.substring(0, CPV_SEPERATOR_INDEX);
		}

		int length = code.length();
		if (length == CPV_CODE_WITH_CHECKSUM) {
			// The ninth character is treated as the check digit and is not verified.
			return code.substring(0, CPV_SEPERATOR_INDEX) + "-" + code.substring(CPV_SEPERATOR_INDEX);
		} else {
			String cpvCode = code;
			if (length < CPV_CODE_WITH_CHECKSUM) {
				// Short prefixes are filled to a full code, e.g. "0311" becomes "03110000" and
				// gets "-" plus its checksum if known. Codes longer than 9 are neither padded nor
				// matched.
				cpvCode = StringUtils.rightPad(code, CPV_SEPERATOR_INDEX, '0');
			}

			String cpvChecksum = getCPVChecksum(cpvCode);

			if (StringUtils.isNotBlank(cpvChecksum)) {
				cpvCode += "-" + cpvChecksum;
			}

			return cpvCode;
		}
	}

	/**
	 * @param cpv with or without checksum
	 * @return description, empty if blank, or null if not found or the checksum
	 *         does not match
	 */
	public String getCPVDescription(final String cpv) {
		return getCPVDescription(cpv, Locale.getDefault());
	}

	/**
	 * @param cpv with or without checksum
	 * @param locale
	 * @return description, empty if blank, or null if not found or the checksum
	 *         does not match
	 */
	public String getCPVDescription(final String cpv, Locale locale) {
		String checksum;
		String cpvWithoutChecksum;
		String cpvCode;

		if (StringUtils.isBlank(cpv)) {
			return "";
		}

		// All non-digits are removed, so "12345678-9" and "12345678 9" are both read as
		// "123456789".
		cpvCode = cpv.replaceAll("\\D", "");
		checksum = null;
		cpvWithoutChecksum = cpvCode;

		if (cpvCode.length() == CPV_CODE_WITH_CHECKSUM) {
			checksum = String.valueOf(cpvCode.charAt(CPV_SEPERATOR_INDEX));
			cpvWithoutChecksum = cpvCode.substring(0, CPV_SEPERATOR_INDEX);
		} else if (cpvCode.length() < CPV_CODE_WITH_CHECKSUM) {
			// Padding lets a division or group prefix resolve to its parent code, e.g. "45" is
			// looked up as "45000000". Longer than 9 digits finds nothing, so the result is null.
			cpvWithoutChecksum = StringUtils.rightPad(cpvWithoutChecksum, CPV_SEPERATOR_INDEX, '0');
		}

		return getDescription(checksum, getCpvMap(locale).get(cpvWithoutChecksum));
	}

	/**
	 * Searches cpv supplementary according to given search phrase and returns a
	 * sorted map with matched codes and the corresponding description.
	 *
	 * @param searchPhrase phrase to match code or description or search phrase
	 *               like'4-1', '411' and 'Fleischerzeugnisse'
	 * @return Returns a list with 'cpv/description/checksum' entries as
	 *         sorted list and returns an empty list if no matches were found.
	 */
	public List<Entry<String, ChecksumMapEntry>> getCPVSupplementarySuggestions(final String searchPhrase) {
		return getCPVSupplementarySuggestions(searchPhrase, Locale.getDefault());
	}

	/**
	 * Searches cpv supplementary according to given search phrase and returns a
	 * sorted map with matched codes and the corresponding description.
	 *
	 * @param searchPhrase phrase to match code or description or search phrase like
	 *               '4-1', '411' and 'Fleischerzeugnisse'
	 * @return Returns a list with 'cpv/description/checksum' entries as sorted
	 *         list and returns an empty list if no matches were found.
	 */
	public List<Entry<String, ChecksumMapEntry>> getCPVSupplementarySuggestions(final String searchPhrase,
			Locale locale) {
		List<Entry<String, ChecksumMapEntry>> matchingEntries = new ArrayList<>();
		// searchPhrase must not be null. An empty phrase matches every entry because every
		// description contains "".
		String searchPhraseLower = searchPhrase.toLowerCase();

		// we do a linear search here (we have to iterate over all entries)
		for (Entry<String, ChecksumMapEntry> entry : getCpvSupplementMap(locale).entrySet()) {
			// match description
			if (entry.getValue().description.toLowerCase().contains(searchPhraseLower)
					|| searchStringMatchCpvCode(searchPhrase.toUpperCase(), entry)) {
				// The entries added are those of the cached map, not copies.
				matchingEntries.add(entry);
			}
		}

		// sort matchingEntries (by key i.e. cpv)
		matchingEntries.sort(Map.Entry.comparingByKey());

		return matchingEntries;
	}

	/**
	 * Searches cpv suggestions according to given search phrase and returns a
	 * sorted map with matched cpvs and the corresponding description.
	 * 
	 * @param searchPhrase phrase to match code or description or search phrase like
	 *               '4-1', '411' and 'Fleischerzeugnisse'
	 * @return Returns a list with 'cpv/description/checksum' entries as sorted
	 *         list and returns an empty list if no matches were found.
	 */
	public List<Entry<String, ChecksumMapEntry>> getCPVSuggestions(final String searchPhrase) {
		return getCPVSuggestions(searchPhrase, Locale.getDefault());
	}

	/**
	 * Searches cpv suggestions according to given search phrase and returns a
	 * sorted map with matched cpvs and the corresponding description.
	 * 
	 * @param searchString phrase to match code or description or search phrase like
	 *               '4-1', '411' and 'Fleischerzeugnisse'
	 * @return Returns a list with 'cpv/description/checksum' entries as sorted
	 *         list and returns an empty list if no matches were found.
	 */
	public List<Entry<String, ChecksumMapEntry>> getCPVSuggestions(final String searchString, Locale locale) {
		List<Entry<String, ChecksumMapEntry>> matchingEntries = new ArrayList<>();
		// return empty list if searchPhrase is blank
		if (StringUtils.isBlank(searchString)) {
			return matchingEntries;
		}

		// we do a linear search here (we have to iterate over all entries)
		for (Entry<String, ChecksumMapEntry> entry : getCpvMap(locale).entrySet()) {
			// match description
			if (entry.getValue().description.toLowerCase().contains(searchString.toLowerCase())
					|| searchStringMatchCpvCode(searchString, entry)) {
				matchingEntries.add(entry);
			}
		}

		// sort matchingEntries (by key i.e. cpv)
		matchingEntries.sort(Comparator.comparing(Map.Entry::getKey));

		return matchingEntries;
	}

	private boolean searchStringMatchCpvCode(String searchPhrase, Entry<String, ChecksumMapEntry> checksumMapEntry) {
		Matcher matcher = Pattern.compile(CPV_REGEX).matcher(searchPhrase);
		// A full code with or without check digit must match the key and, if given, the checksum.
		// Anything else is a plain key prefix, e.g. "031" matches every key starting with "031".
		if (matcher.matches()) {
			return checksumMapEntry.getKey().startsWith(matcher.group("code"))
					&& cpvChecksumIsNullOrEqual(matcher.group("checksum"), checksumMapEntry);
		}
		return checksumMapEntry.getKey().startsWith(searchPhrase);

	}

	private boolean cpvChecksumIsNullOrEqual(String cpvChecksum, Entry<String, ChecksumMapEntry> checksumMapEntry) {
		return cpvChecksum == null || cpvChecksum.equals(checksumMapEntry.getValue().checksum);
	}

	/**
	 * Static synchronized, so all loading, for both maps and every locale, is serialized on the
	 * class.
	 */
	private static synchronized void initializeMap(final Class resourceClass,
			final Map<String, ChecksumMapEntry> map, Locale locale) {
		// Absolute classpath path built from the class's simple name, e.g.
		// ".../properties/CpvProperties.xml".
		String resourceName = "/de/pelberel/bescha/lib/classificationcode/cpvcode/properties/" + resourceClass.getSimpleName()
				+ XML_FILE_EXTENSION;
		try {
			InputStream inputStream = resourceClass.getResourceAsStream(resourceName);
			if (inputStream == null) {
				throw new IllegalStateException(new IOException("File not found '" + resourceName + "'"));
			}

			String language = locale.getLanguage().toUpperCase();
			// Only listed languages reach the XPath expression below, so the language is always
			// one of these two-letter codes there.
			if (!SUPPORTED_LANGUAGES.contains(language)) {
				throw new IllegalArgumentException(String.format("Sprache '%s' wird nicht unterstuetzt.", language));
			}
			XPathExpression expression = XPathFactory.newInstance().newXPath().compile(String.format("//TEXT[@LANG='%s']", language));
			Iterable<Node> nodeIterable = CpvPropertyUtil.iterable(
					(NodeList) expression.evaluate(new InputSource(inputStream), XPathConstants.NODESET));
			for (Node node : nodeIterable) {
				// The parent element must carry a CODE attribute of the form "key-checksum".
				// Without a dash, the second nextToken throws NoSuchElementException. A repeated
				// key keeps the last entry read.
				Node nodeAttr = node.getParentNode().getAttributes().getNamedItem("CODE");
				String cpvCode = nodeAttr.getTextContent();
				StringTokenizer tokenizer = new StringTokenizer(cpvCode, "-");
				String cpvWithoutChecksum = tokenizer.nextToken();
				String checksum = tokenizer.nextToken();
				map.put(cpvWithoutChecksum, new ChecksumMapEntry(checksum, node.getTextContent()));
			}
		} catch (XPathExpressionException e) {
			throw new IllegalStateException(String.format(COULD_NOT_LOAD_RESOURCE, resourceName), e);
		}
	}

	@Override
	public List<ClassificationSectionSuggestionDTO> findSuggestionsByDescriptionOrKey(String searchString,
			Locale locale) {
		List<Entry<String, ChecksumMapEntry>> cpvSuggestions = getCPVSuggestions(searchString, locale);
		List<ClassificationSectionSuggestionDTO> result = new ArrayList<>();
		for (Entry<String, ChecksumMapEntry> cpvSuggestion : cpvSuggestions) {
			// Ids have the form "key-checksum", e.g. "12345678-9".
			String id = cpvSuggestion.getKey() + "-" + cpvSuggestion.getValue().getChecksum();
			String description = cpvSuggestion.getValue().getDescription();
			result.add(new ClassificationSectionSuggestionDTO(id, description));
		}

		result.sort(Comparator.comparing(ClassificationSectionSuggestionDTO::getId));

		return result;
	}

	@Override
	public List<ClassificationSectionSuggestionDTO> findSuggestionsByDescriptionOrKey(
			String searchString) {
		// This overload uses German, not the default locale like the other overloads.
		return findSuggestionsByDescriptionOrKey(searchString, Locale.GERMAN);
	}

	private Map<String, ChecksumMapEntry> getCpvSupplementMap(Locale locale) {
		// The map's monitor is held for the whole load, so each locale is loaded once. The new map
		// is stored only after it is filled, so a failed load leaves no entry and the next call
		// retries.
		synchronized (cpvSupplementMap) {
			if (!cpvSupplementMap.containsKey(locale)) {
				Map<String, ChecksumMapEntry> newMap = new HashMap<>();
				initializeMap(CpvSupplementProperties.class, newMap, locale);
				cpvSupplementMap.put(locale, newMap);
			}
			return cpvSupplementMap.get(locale);
		}
	}

	private Map<String, ChecksumMapEntry> getCpvMap(Locale locale) {
		synchronized (cpvMap) {
			if (!cpvMap.containsKey(locale)) {
				Map<String, ChecksumMapEntry> newMap = new HashMap<>();
				initializeMap(CpvProperties.class, newMap, locale);
				cpvMap.put(locale, newMap);
			}
			return cpvMap.get(locale);
		}
	}

	private String getDescription(String checksum, ChecksumMapEntry cpvDescriptionAndChecksum) {
		String description = null;

		if (cpvDescriptionAndChecksum != null) {
			description = cpvDescriptionAndChecksum.description;

			// A given checksum that differs hides the description. A null checksum skips the
			// check.
			if (checksum != null && !cpvDescriptionAndChecksum.checksum.equals(checksum)) {
				description = null;
			}
		}

		return description;
	}

	private String getChecksum(String cpvCode, final Map<String, ChecksumMapEntry> map) {
		ChecksumMapEntry mapEntry = map.get(cpvCode);

		if (mapEntry != null) {
			return mapEntry.checksum;
		}

		return null;
	}

	public static class ChecksumMapEntry {
		private final String checksum;

		private final String description;

		/**
		 * Constructor, all parameters must not be null!
		 * 
		 * @param checksum
		 * @param description
		 */
		ChecksumMapEntry(final String checksum, final String description) {
			this.checksum = checksum;
			this.description = description;
		}

		public String getChecksum() {
			return this.checksum;
		}

		public String getDescription() {
			return this.description;
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
		}
	}

	/**
	 * @param code cpv
	 * @return true if cpv exists in cpv list and checksum is correct or no
	 *         checksum was given; else return false
	 */
	public boolean isValidCPV(String code) {
		// Requires all 8 digits. Short prefixes that getCPVDescription would pad are rejected
		// here.
		if (StringUtils.isBlank(code) || !code.trim().matches(CPV_REGEX)) {
			return false;
		}
		return getCPVDescription(code) != null;
	}

	/**
	 * @param codes cpv list
	 * @return true if every cpv exists in cpv list and checksum is correct or no
	 *         checksum was given; else return false
	 */
	public boolean isValidListCPV(List<String> codes) {
		// A null or empty list counts as valid. A null element makes it invalid.
		if (codes == null) {
			return true;
		}
		boolean invalidCpv = codes.stream().anyMatch(cpvCode -> !isValidCPV(cpvCode));
		return !invalidCpv;
	}

	/**
	 * @param supplementCode supplement
	 * @return true if supplement exists in cpv supplement list and checksum is
	 *         correct or no checksum was given; else return false
	 */
	public boolean isValidSupplementCode(String supplementCode) {
		// Null or blank input is invalid.
		return getSupplementDescription(supplementCode, Locale.getDefault()) != null;
	}

}
