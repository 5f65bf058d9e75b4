/*
 * Serializes a CustomRequestDTO payload once, in the constructor, through JsonConverter. It keeps
 * only the resulting string, plus an optional CommonOperationCode. getOpCode turns the code into a
 * name, subclasses may override it, and toString uses it. getCustomDto turns the string back into
 * an object of a class the caller chooses.
 */
package de.pelberel.bescha.app.evergabeclient.requestdto;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.configuration.JsonConverter;
import de.pelberel.bescha.app.evergabeclient.operationcode.CommonOperationCode;

import java.io.Serializable;
import java.util.Optional;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Payload Class for Client Requests.
 */
public class RequestDTO implements Serializable {

    /**
     * The payload is kept only as a string, so getCustomDto deserializes it again on every call.
     */
    private final String serializedDto;
    protected CommonOperationCode commonOperationCode;

    public RequestDTO(CustomRequestDTO customRequestDTO, CommonOperationCode commonOperationCode) {
        this.serializedDto = JsonConverter.serialize(customRequestDTO);
        this.commonOperationCode = commonOperationCode;
    }
    
    /** Creates a new request without a {@link CommonOperationCode}. */
    public RequestDTO(CustomRequestDTO customRequestDTO) {
        // This constructor leaves commonOperationCode null. getOpCode then returns the fallback
        // name unless a subclass overrides it, as ObaRequestDTO does.
        this.serializedDto = JsonConverter.serialize(customRequestDTO);
    }

    /** Gets the serialized DTO. */
    public String getSerializedDto() {
        return serializedDto;
    }

    /** Gets the {@link CommonOperationCode}. */
    public CommonOperationCode getCommonOperationCode() {
        return commonOperationCode;
    }

    /** Returns the opCode as String */
    public String getOpCode() {
        if (commonOperationCode != null) {
            return commonOperationCode.name();
        } else {
            return "UNKNOWN_OPERATION_CODE";
        }
    }

    @Override
    public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        // Calls getOpCode rather than reading the field, so the code name from an overriding
        // subclass appears here.
        builder.append("opCode", getOpCode());
        builder.append("serializedDto", this.serializedDto);
        return builder.toString();
    }

    /** Parses the current request DTO to a custom request DTO object. */
    public <T> T getCustomDto(final Class<T> clazz) {
        return JsonConverter.deserialize(this.serializedDto, clazz);
    }

	/**
	 * Returns empty when no serialized string exists and otherwise its length. For example, a
	 * 12-character string gives Optional.of(12).
	 */
	public Optional<Integer> getSerializedDtoLength() {
		if (this.serializedDto == null) {
			return Optional.empty();
		}

		return Optional.of(this.serializedDto.length());
	}
}
