/*
 * Reports the running byte count of whichever counting stream was last set. It returns 0 while no
 * stream is set.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import de.pelberel.bescha.evergabe.evergabeapp.common.ByteCountingInputStream;

import org.apache.wicket.model.IModel;

/**
 * Modell, welches die Anzahl der aus einem Stream gelesenen Bytes wiedergibt.
 */
public class BytesReadModel implements IModel<Long> {

	/**
	 * Transient, so after the model is serialized the field is null and getObject returns 0 until
	 * a new stream is set.
	 */
	private transient ByteCountingInputStream byteCountingInputStream;

	public void setByteCountingInputStream(final ByteCountingInputStream byteCountingInputStream) {
		this.byteCountingInputStream = byteCountingInputStream;
	}

	@Override
	public Long getObject() {
		if (byteCountingInputStream == null) {
			return 0L;
		}
		return byteCountingInputStream.getByteCount();
	}

}
