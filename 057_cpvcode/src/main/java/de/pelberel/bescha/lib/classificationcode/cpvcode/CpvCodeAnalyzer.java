/*
 * Derives the level of a CPV code from its digits before the trailing zeros. analyzeCode first
 * normalises the input with formatIfPossible, then getPrefix cuts out the significant prefix with
 * PATTERN, and getCpvCodeType maps that prefix's length to a CpvCodeType; all three results go
 * into a CpvCodeDetails. The only instance state is the DashService used while normalising.
 */
package de.pelberel.bescha.lib.classificationcode.cpvcode;

import de.pelberel.bescha.lib.classificationcode.DashService;

import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpvCodeAnalyzer {
  private static final String GROUP_PREFIX = "prefix";
  private static final int CPV_TYPE_MIN_LENGTH = 2;
  private static final int CPV_TYPE_MAX_LENGTH = 5;
  private static final int CPV_CODE_SEPARATOR_INDEX = 8;

  /**
   * Once MessageFormat resolves the quoted braces, the prefix group is either two digits or any
   * digits ending in a non-zero digit, followed by at least one zero and an optional dash with one
   * digit; "45210000-2" yields prefix "4521".
   */
  private static final String CPV_CODE_TYPE_PATTERN = MessageFormat.format("(?<{0}>\\d'{'{1}'}'|(\\d+[1-9]))0+(-\\d)?", GROUP_PREFIX,
      CPV_TYPE_MIN_LENGTH);

  private static final Pattern PATTERN = Pattern.compile(CPV_CODE_TYPE_PATTERN);

  private final DashService dashService = new DashService();

  public String getPrefix(String code) {
    Matcher matcher = PATTERN.matcher(code);
    if (!matcher.matches()) {
      return code;
    }
    String group = matcher.group(GROUP_PREFIX);
    // A prefix outside two to five digits falls back to the whole code, so getCpvCodeType
    // classifies it by its full length.
    if (group.length() < CPV_TYPE_MIN_LENGTH || group.length() > CPV_TYPE_MAX_LENGTH) {
      return code;
    }
    return group;
  }

  private String formatIfPossible(String code) {
    String cpvCode = code;
    if (cpvCode.endsWith("-")) {
      cpvCode = cpvCode.substring(0, CPV_CODE_SEPARATOR_INDEX);
    }
    if (cpvCode.length() > CPV_CODE_SEPARATOR_INDEX && !hasValidFormat(cpvCode)) {
      cpvCode = dashService.fillDashInCode(cpvCode, CPV_CODE_SEPARATOR_INDEX);
    }

    return cpvCode;
  }

  private boolean hasValidFormat(String code) {
    return code.matches(CPV_CODE_TYPE_PATTERN) && code.charAt(CPV_CODE_SEPARATOR_INDEX) == '-';
  }

  private CpvCodeType getCpvCodeType(String prefix) {
    switch (prefix.length()) {
      case CPV_TYPE_MIN_LENGTH:
        return CpvCodeType.DIVISION;
      case 3:
        return CpvCodeType.GROUP;
      case 4:
        return CpvCodeType.CLASS;
      case CPV_TYPE_MAX_LENGTH:
        return CpvCodeType.CATEGORY;
      case CPV_CODE_SEPARATOR_INDEX:
      case CPV_CODE_SEPARATOR_INDEX + 1:
      case CPV_CODE_SEPARATOR_INDEX + 2:
        return CpvCodeType.SINGLE;
      default:
        throw new IllegalArgumentException(MessageFormat.format("CPV Code \"{0}\" ist kein gültiger Typ", prefix));
    }
  }

  public CpvCodeDetails analyzeCode(final String cpvCode) {
    String formattedCode = formatIfPossible(cpvCode);
    String prefix = getPrefix(formattedCode);
    return new CpvCodeDetails(formattedCode, prefix, getCpvCodeType(prefix));
  }
}
