/*
 * Plain mutable holder for one attachment's metadata: an id, two sizes, a name and a map of hash
 * information keyed by DataHashKeyDTO. Equality and hashing both cover all five fields, so two
 * instances with the same values count as the same attachment.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.operator;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Map;
import java.util.Objects;

public class OperatorMessageAttachmentMetaData {
	private Long id;
	private Long plainSize;
	private Long size;
	private String name;
	private Map<DataHashKeyDTO, HashInformationDTO> hashInformations;

	public Long getId() {
		return this.id;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public Long getPlainSize() {
		return this.plainSize;
	}

	public void setPlainSize(final Long plainSize) {
		this.plainSize = plainSize;
	}

	public Long getSize() {
		return this.size;
	}

	public void setSize(final Long size) {
		this.size = size;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public Map<DataHashKeyDTO, HashInformationDTO> getHashInformations() {
		return this.hashInformations;
	}

	public void setHashInformations(final Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
		this.hashInformations = hashInformations;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain instance, which keeps equals symmetric.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		final OperatorMessageAttachmentMetaData that = (OperatorMessageAttachmentMetaData) o;
		// Objects.equals treats two null fields as equal, and the hash map is compared entry by
		// entry through Map.equals.
		return Objects.equals(this.id, that.id) && Objects.equals(this.plainSize, that.plainSize)
				&& Objects.equals(this.size, that.size) && Objects.equals(this.name, that.name)
				&& Objects.equals(this.hashInformations, that.hashInformations);
	}

	/**
	 * Covers the same five fields as equals, so equal objects hash alike; changing a field after
	 * storing the object in a hash-based collection changes its hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(this.id, this.plainSize, this.size, this.name, this.hashInformations);
	}
}
