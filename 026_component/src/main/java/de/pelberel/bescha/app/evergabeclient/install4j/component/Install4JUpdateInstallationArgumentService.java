package de.pelberel.bescha.app.evergabeclient.install4j.component;

import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.frontend.SplashProgressInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Bestimmt eine möglichst identische Argumentliste für die Update-Installation.
 */
public class Install4JUpdateInstallationArgumentService {
	/**
	 * Es wird versucht immer die gleichen Argumente zu verwenden, wie bei der laufenden Installation.
	 */
	public String[] getArguments(InstallerContext context) {
		List<String> args = new ArrayList<>();

		// Unattended runs are repeated unattended, with -wait 20 passed as a fixed value. A splash
		// is requested only if this run also shows one.
		if (context.isUnattended()) {
			args.add("-q");
			args.add("-wait");
			args.add("20");

			if (context.getProgressInterface() instanceof SplashProgressInterface) {
				args.add("-splash");
				args.add("Installing");
			}
		} else if (context.isConsole()) {
			args.add("-c");
		}

		// The current directory is always passed, so the update goes to the same place. The flags
		// let the update run detect this case and the old version.
		args.add("-dir");
		args.add(context.getInstallationDirectory().getPath());
		args.add("-Vsys.languageId=" + context.getLanguageId()); // get current languageId from installation to set in update
		args.add("-DisUpdate=true");
		args.add("-DcurrentVersion=" + context.getVersion());

		return args.toArray(new String[0]);
	}
}
