/*
 * Keeps an ordered set of CSS class names. The constructor and add split space-separated strings
 * into the set, remove drops matching names, and build joins the rest with single spaces. The
 * LinkedHashSet keeps first insertion order and ignores duplicates.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.apache.wicket.util.lang.Args;

public class CssClassNamesBuilder {

    private Set<String> names = new LinkedHashSet<>();

    public CssClassNamesBuilder(final String cssClassNames) {
        add(cssClassNames);
    }

    public CssClassNamesBuilder add(final String cssClassNames) {

        // Splitting on a space skips empty tokens, so leading or repeated spaces add no empty
        // names; a null argument fails in Args.notNull.
        names.addAll(Arrays.asList(StringUtils.split(//
                Args.notNull(cssClassNames, "cssClassNames"), " ")));

        return this;
    }

    public CssClassNamesBuilder remove(final String cssClassNames) {

        names.removeAll(Arrays.asList(StringUtils.split(//
                Args.notNull(cssClassNames, "cssClassNames"), " ")));

        return this;
    }

    public String build() {

        final StringBuilder stringBuilder = new StringBuilder();

        names.forEach(new Consumer<String>() {
            @Override
            public void accept(final String cssClass) {
                stringBuilder.append(cssClass).append(" ");
            }
        });

        // trim drops the space after the last name; an empty set gives an empty string.
        return stringBuilder.toString().trim();
    }
}
