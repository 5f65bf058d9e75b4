/*
 * Stores a file size converted to bytes, from decimal or binary units on construction and back
 * into any unit for display. Comparison, equality and hashing look only at the byte count, so 1
 * KiB and 1024 B are equal.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Objects;

/**
 *	Kapselt eine Angabe der Dateigroesse.
 */
public class FileSize implements Comparable<FileSize>, Serializable {
	public static final FileSize ZERO = new FileSize(0, Unit.BYTE);

	/** Die Dateigroesse in Bytes. */
	private final long size;

	public FileSize(long size, Unit unit) {
		if (size < 0) {
			throw new IllegalArgumentException("Eine Datei kann keine negative Groe\u00dfe besitzen.");
		}
		Objects.requireNonNull(unit, "Eine Einheit muss angegeben werden.");

		// Converts to bytes, so new FileSize(2, MEGABYTE) stores 2_000_000.
		this.size = size * unit.getByteCount();
	}

	/**
	 * Package-private empty instance of zero bytes, equal to ZERO.
	 */
	FileSize() {
		this(0, Unit.BYTE);
	}

	public static FileSize megabyte(long megabyte) {
		return new FileSize(megabyte, Unit.MEGABYTE);
	}

	/**
	 * @return Size in bytes
	 */
	public long getSize() {
		return size;
	}

	/**
	 * @param unit {@link FileSize.Unit}
	 * @return Size in der angegebenen Einheit
	 */
	public double getSizeInUnit(Unit unit) {
		if (unit == null) {
			throw new IllegalArgumentException("Die Einheit darf nicht null sein.");
		}
		// Floating-point division, so 2_000_000 bytes in MEBIBYTE gives about 1.907.
		return (double) size / (double) unit.getByteCount();
	}

	@Override
	public int compareTo(FileSize other) {
		return Long.compare(size, other.size);
	}

	public String toString(Unit unit) {
		if (unit == null) {
			throw new IllegalArgumentException("Eine Einheit muss angegeben werden.");
		}
		// Rounds to at most two decimals using the default locale, so 2_000_000 bytes in MEBIBYTE
		// prints as 1.91 MiB in an English locale.
		return MessageFormat.format("{0,number,#.##} {1}", getSizeInUnit(unit), unit.getAbbreviation());
	}

	@Override
	public String toString() {
		// Plain byte count with no digit grouping, so 1500 bytes prints as 1500 B.
		return toString(Unit.BYTE);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		FileSize other = (FileSize) o;
		return size == other.size;
	}

	@Override
	public int hashCode() {
		return Objects.hash(size);
	}

	/**
	 * Decimal units step by powers of 1000, binary units by powers of 1024.
	 */
	public enum Unit {
		BYTE(1, "B"),
		KILOBYTE(1_000, "kB"),
		KIBIBYTE(1_024, "KiB"),
		MEGABYTE(1_000_000, "MB"),
		MEBIBYTE(1_048_576, "MiB");


		private final long byteCount;
		private final String abbreviation;

		Unit(long byteCount, String abbreviation) {
			this.byteCount = byteCount;
			this.abbreviation = abbreviation;
		}

		public long getByteCount() {
			return byteCount;
		}

		public String getAbbreviation() {
			return abbreviation;
		}
	}
}
