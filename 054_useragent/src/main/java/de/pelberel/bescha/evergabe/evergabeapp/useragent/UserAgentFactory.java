/*
 * Builds a client identification string from the application version, the Java version and
 * operating system properties. The three lookups are injected functions, so the package-private
 * constructor can substitute fixed values, while the public constructor wires in the real version
 * source, system properties and environment. On Windows the string also carries a bitness derived
 * from environment variables.
 */
package de.pelberel.bescha.evergabe.evergabeapp.useragent;

import de.pelberel.bescha.evergabe.evergabeapp.api.version.EVergabeAppVersion;

import java.util.Locale;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class UserAgentFactory {

    private final Supplier<String> versionSupplier;

    private final Function<String, String> systemPropertyResolver;

    private final Function<String, String> environmentVariableResolver;

    public UserAgentFactory() {
        this(EVergabeAppVersion::getVersion, System::getProperty, System::getenv);
    }

    public String createUserAgent() {
        String clientVersion = this.versionSupplier.get();

        // For example, version 1.2 on Java 17 under Linux gives "eVergabeApp/1.2 (I4J; Java/17;
        // amd64; Linux/6.1)".
        return "eVergabeApp/%s (I4J; %s; %s)".formatted(clientVersion, javaInfo(), operatingSystemInfo());
    }

    private String javaInfo() {
        return "Java/%s".formatted(this.systemPropertyResolver.apply("java.version"));
    }

    private String operatingSystemInfo() {
        var architecture = this.systemPropertyResolver.apply("os.arch");
        var operatingSystemName = this.systemPropertyResolver.apply("os.name");
        var operatingSystemVersion = this.systemPropertyResolver.apply("os.version");

        // Only Windows gets the extra bitness suffix, which is read from the environment rather
        // than from os.arch.
        if (runningOnWindows()) {
            return "%s; %s/%s %s".formatted(architecture, operatingSystemName, operatingSystemVersion,
                    actualWindowsBitness());
        }
        return "%s; %s/%s".formatted(architecture, operatingSystemName, operatingSystemVersion);
    }

    private boolean runningOnWindows() {
        // English locale keeps lowercasing independent of the default locale, so the
        // case-insensitive "win" check behaves the same everywhere.
        return this.systemPropertyResolver.apply("os.name").toLowerCase(Locale.ENGLISH).contains("win");
    }

    // A 32-bit process on 64-bit Windows sees the real architecture only in PROCESSOR_ARCHITEW6432
    private String actualWindowsBitness() {
        var arch = this.environmentVariableResolver.apply("PROCESSOR_ARCHITECTURE");
        var wow64Arch = this.environmentVariableResolver.apply("PROCESSOR_ARCHITEW6432");
        // && binds tighter than ||, so either variable ending in "64" yields "64bit": "AMD64"
        // alone, or "x86" with "AMD64" in the second variable, both give 64bit, and two absent
        // variables give 32bit.
        return arch != null && arch.endsWith("64") || wow64Arch != null && wow64Arch.endsWith("64") ? "64bit" : "32bit";
    }
}
