/*
 * Finds regular files below a root directory, at any depth, whose names match a glob. `find`
 * guards against a missing root and closes the lazily populated stream. `scanDirectory` builds the
 * filter for `Files.find`. `createPathMatcher` turns the plain file-name pattern into a glob that
 * is matched against full paths.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.usecase;

import de.pelberel.bescha.app.evergabeclient.localstorage.api.LoadDataService;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementierung des {@link LoadDataService}.
 *
 */
public class LoadDataServiceImpl implements LoadDataService {

	private static final Logger LOGGER = LoggerFactory.getLogger(LoadDataServiceImpl.class);

	@Override
	public List<Path> find(String path, String filenamePattern) {
		// The list starts empty and is replaced only after a complete collect. Both a missing root
		// and a caught `IOException` therefore return an empty, mutable list.
		List<Path> foundFiles = new ArrayList<>();

		if (!Files.exists(Path.of(path))) {
			return foundFiles;
		}

		// `Files.find` keeps directory handles open until its stream is closed, hence the
		// try-with-resources.
		try (Stream<Path> pathsFound = scanDirectory(path, filenamePattern)) {
			foundFiles = pathsFound.collect(Collectors.toList());
		} catch (IOException ioException) {
			LOGGER.error("Fehler beim Durchsuchen des Dateisystems unter '{}' mit dem Pattern '{}'", path,
					filenamePattern, ioException);
		}

		return foundFiles;
	}

	Stream<Path> scanDirectory(String path, String filenamePattern) throws IOException {
		Path rootFileAdaptersFolderPath = Path.of(path);
		PathMatcher pathMatcher = createPathMatcher(filenamePattern);

		Stream<Path> pathsFound;

		// Directories and other non-regular entries are rejected even when their names match.
		BiPredicate<Path, BasicFileAttributes> matchingFilenamePattern = (filePath,
				fileAttr) -> fileAttr.isRegularFile() && pathMatcher.matches(filePath);

		// `Integer.MAX_VALUE` as maximum depth means no practical depth limit.
		pathsFound = Files.find(rootFileAdaptersFolderPath, Integer.MAX_VALUE, matchingFilenamePattern);
		return pathsFound;
	}

	private PathMatcher createPathMatcher(String filenamePattern) {
		String prefix = "glob:**%s%s";
		String filenamePatternToUse = prefix.formatted(FileSystems.getDefault().getSeparator(), filenamePattern);

		// unter Windows muss das Backslash als Escape-Zeichen mit angegeben werden
		// (im letzten Teil des Strings wird bereits ein Backslash mitgegeben,
		// vgl. Separator von FileSystems.getDefault())
		String filenamePatternEscaped = filenamePatternToUse.replace("\\", "\\\\");

		return FileSystems.getDefault().getPathMatcher(filenamePatternEscaped);
	}
}
