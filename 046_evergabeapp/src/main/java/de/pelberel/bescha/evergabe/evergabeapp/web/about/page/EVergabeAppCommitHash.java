/*
 * Turns the commit id from the git resource bundle into a short display string; a missing bundle
 * or key throws MissingResourceException.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.about.page;

import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;

public class EVergabeAppCommitHash {

    private EVergabeAppCommitHash() {
        // Utility class
    }

    public static String getCommitHash() {
        final ResourceBundle bundle = ResourceBundle.getBundle("git");
        final String commitId = bundle.getString("git.commit.id");
        // A 40-character id yields its first 11 characters, and a shorter id comes back unchanged.
        return StringUtils.left(commitId, 11);
    }
}
