/*
 * Rewrites CSS url(...) references that reach a ../fonts/ directory so they point to /lib/fonts/
 * instead. The rest of the stylesheet is left unchanged, and scope and name are not used.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wicket.resource.CssUrlReplacer;

public class FontUrlRewritingCssCompressor extends CssUrlReplacer {

    /**
     * Group 1 captures the path after ../fonts/; e.g. url('../../fonts/a.woff') becomes
     * url('/lib/fonts/a.woff'). Quotes and inner spaces are optional.
     */
    protected static final Pattern RELATIVE_FONT_URL_PATTERN = Pattern
            .compile("url\\([ ]*['\"]?[^ )]*\\.\\./fonts/([^ )]*?)['\"]?[ ]*\\)");

    private static final String ABSOLUTE_FONT_LIBRARY_PATH = "/lib/fonts/";

    @Override
    public String process(String input, Class<?> scope, String name) {

        Matcher matcher = RELATIVE_FONT_URL_PATTERN.matcher(input);

        StringBuffer output = new StringBuffer();
        while (matcher.find()) {
            CharSequence processedUrl = ABSOLUTE_FONT_LIBRARY_PATH + matcher.group(1);
            matcher.appendReplacement(output, "url('" + processedUrl + "')");
        }
        // Copies the text after the last match; with no match the input comes back unchanged.
        matcher.appendTail(output);

        return output.toString();
    }
}
