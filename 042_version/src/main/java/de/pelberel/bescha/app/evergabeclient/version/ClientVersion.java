package de.pelberel.bescha.app.evergabeclient.version;

import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;

/**
 * Returns information about the current version of the client.
 */
public class ClientVersion {

    private ClientVersion() {
        // private constructor as this is a utility class
    }

    /**
     * Returns the current version
     * 
     * @return Current version as String
     */
    public static String getVersion() {
        return getResourceBundle().getString("evergabe.client.version");
    }

    /**
     * Returns the current copyright year
     *
     * @return Current copyright year as String
     */
    public static String getCopyrightYear() {
        return getResourceBundle().getString("evergabe.client.copyrightYear");
    }

    private static ResourceBundle getResourceBundle() {
        // ResourceBundle caches loaded bundles, so repeated calls stay cheap.
        return ResourceBundle.getBundle("de.pelberel.bescha.app.evergabeclient.version.evergabeClientVersion");
    }

    /**
     * Returns the current commit hash, shortened to its first 11 characters
     * 
     * @return Commit hash as String
     */
    public static String getCommitHash() {

        // Looks up a bundle named "git" at the classpath root and throws MissingResourceException
        // if it or the key is absent.
        ResourceBundle bundle = ResourceBundle.getBundle("git");

        String commitId = bundle.getString("git.commit.id");

        // StringUtils.left returns a commit id shorter than 11 characters unchanged instead of
        // failing.
        return StringUtils.left(commitId, 11);
    }
}
