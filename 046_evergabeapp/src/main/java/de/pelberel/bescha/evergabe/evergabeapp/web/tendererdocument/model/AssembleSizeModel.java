/*
 * Shows total size against maximum size as the text "total / max", with both values written in
 * megabytes. The total starts at zero and is set from a byte count. The maximum is read from the
 * wrapped model each time, so a change there shows up on the next call.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import static de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.FileSize.Unit.BYTE;
import static de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.FileSize.Unit.MEGABYTE;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.FileSize;

import org.apache.wicket.model.IModel;

public class AssembleSizeModel implements IModel<String> {

	private final IModel<FileSize> maxFileSize;
	private FileSize totalFileSize;

	public AssembleSizeModel(final IModel<FileSize> maxFileSize) {
		this.maxFileSize = maxFileSize;
		this.totalFileSize = FileSize.ZERO;
	}

	@Override
	public String getObject() {
		return "%s / %s".formatted(totalFileSize.toString(MEGABYTE),
				maxFileSize.getObject().toString(MEGABYTE));
	}

	public long getMaxAssembleSize() {
		return maxFileSize.getObject().getSize();
	}

	public long getTotalFileSize() {
		return totalFileSize.getSize();
	}

	public void setTotalFileSize(final long totalFileSize) {
		// The argument is treated as a number of bytes; getObject converts it to megabytes for
		// display.
		this.totalFileSize = new FileSize(totalFileSize, BYTE);
	}

}
