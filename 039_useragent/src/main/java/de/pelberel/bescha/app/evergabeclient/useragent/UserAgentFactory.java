package de.pelberel.bescha.app.evergabeclient.useragent;

import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.InstallableClient;
import de.pelberel.bescha.app.evergabeclient.version.ClientVersion;

import java.util.Locale;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

/**
 * A user agent factory will create user agent strings for requests to the eVergabe-Infrastructure. A user agent will be
 * given to indentify a given product with a given version running on the machine it was executed on.
 *
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class UserAgentFactory {

	private final Supplier<String> versionSupplier;
	private final Function<String, String> systemPropertyResolver;
	private final Function<String, String> environmentVariableResolver;

	public UserAgentFactory() {
		// Default wiring reads the real JVM properties and process environment; the
		// package-private constructor lets other resolvers be passed in.
		this(ClientVersion::getVersion, System::getProperty, System::getenv);
	}

	/**
	 * Creates a user agent string with the following layout:
	 * 
	 * <pre>{@code <Product>/<Version> (I4J; <Java-Info>; <Operating-System-Info>)}</pre>
	 * 
	 * @see #javaInfo()
	 * @see #operatingSystemInfo()
	 * 
	 * @param client The product to create the user agent for.
	 * @return The generated user agent string.
	 */
	public String createUserAgent(final InstallableClient client) {
		// The version is fetched on every call, not cached in the factory.
		var clientVersion = versionSupplier.get();
		return "%s/%s (I4J; %s; %s)".formatted(mapToProductName(client), clientVersion, javaInfo(),
                operatingSystemInfo());
	}

	/**
	 * Determines the Java-Version of the current JDK Runtime prefixed with "Java/".
	 * 
	 * <pre>{@code Java/<Java-Version-As-Set-In-System-Property>}</pre>
	 * 
	 * @return The java information for the user agent string.
	 */
	private String javaInfo() {
		// A missing property is formatted as "Java/null" rather than failing.
		return "Java/%s".formatted(systemPropertyResolver.apply("java.version"));
	}

	/**
	 * Creates an operating system information string. Depending on the running OS it may have different formats:
	 * 
	 * <pre>{@code <Architecture>; <Operating-System-Name>/<Operating-System-Version>}</pre>
	 * 
	 * Will be the operating system name and version, or in case of windows:
	 * 
	 * <pre>{@code <Architecture>; <Operating-System-Name>/<Operating-System-Version> <WINDOWS-BITNESS>}</pre>
	 * 
	 * <p>
	 * The Windows bitness is derived from {@code %PROCESSOR_ARCHITECTURE%} and {@code %PROCESSOR_ARCHITEW6432%}.
	 * 
	 * @return The operating system information string.
	 */
	private String operatingSystemInfo() {
		var architecture = systemPropertyResolver.apply("os.arch");
		var operatingSystemName = systemPropertyResolver.apply("os.name");
		var operatingSystemVersion = systemPropertyResolver.apply("os.version");

		// Only Windows gets the bitness suffix; other systems end after the OS version.
		if (runningOnWindows()) {
			return "%s; %s/%s %s".formatted(architecture, operatingSystemName, operatingSystemVersion,
					actualWindowsBitness());
		} else {
			return "%s; %s/%s".formatted(architecture, operatingSystemName, operatingSystemVersion);
		}
	}

	/**
	 * Determines if the Java Virtual Machine is running on a Windows Platform. The property "os.name" determines the
	 * running platform.
	 * 
	 * @return {@code true} if the JVM is running on windows, {@code false} otherwise.
	 */
	private boolean runningOnWindows() {
		// Locale.ENGLISH keeps lowercasing independent of the default locale. A null "os.name"
		// throws NullPointerException here, so the resolver must supply it.
		return systemPropertyResolver.apply("os.name").toLowerCase(Locale.ENGLISH).contains("win");
	}

	/**
	 * Fetches the actual Windows bitness by evaluating two environment variables. If either one ends with "64" it will
	 * be defined as "64bit" system, otherwise as "32bit".
	 * <p>
	 * The relevant environment variables are:
	 * <ul>
	 * <li>{@code %PROCESSOR_ARCHITECTURE%}</li>
	 * <li>{@code %PROCESSOR_ARCHITEW6432%}</li>
	 * </ul>
	 * 
	 * @return An identifier representing the Windows bitness.
	 */
	private String actualWindowsBitness() {
		var arch = environmentVariableResolver.apply("PROCESSOR_ARCHITECTURE");
		var wow64Arch = environmentVariableResolver.apply("PROCESSOR_ARCHITEW6432");

		// An unset variable counts as not 64-bit. PROCESSOR_ARCHITEW6432 is only set for a 32-bit
		// process on 64-bit Windows, so the result describes the machine rather than the JVM:
		// "x86" plus "AMD64" gives "64bit", and both unset gives "32bit".
		return (arch != null && arch.endsWith("64"))
				|| (wow64Arch != null && wow64Arch.endsWith("64")) ? "64bit" : "32bit";
	}

	/**
	 * Maps the given installable client to its product name.
	 * 
	 * @param client The client to map.
	 * @return The mapped product name.
	 */
    private String mapToProductName(final InstallableClient client) {
        return switch (client) {
			case ASP -> "ASP";
			case VST_ADMIN -> "VST";
			case OBA -> "OBA";
			case OEFA -> "OefA";
			case SEB -> "SEB";
			case FVIEW -> "FView";
            case SIGNATURE_CLIENT_BIDDER -> "SigClient Bieter";
            case SIGNATURE_CLIENT_AWARDING_AUTHORITY -> "SigClient Vergabestellen";
            // Any constant not listed above ends here, so a new client must be mapped before user
            // agents can be created for it. A null client throws NullPointerException at the
            // switch.
            default -> throw new IllegalStateException("Unsupported client: " + client);
        };
	}

}
