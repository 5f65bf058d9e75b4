package de.pelberel.bescha.app.evergabeclient.configuration.errorcode;

import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientAspAdminError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientNegotiationRoundBusinessError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientTenderDocumentInformationError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientTendererManagementBusinessError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientTimeboxAccessError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientVstAdminError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;

import java.util.Set;

/**
 * Diese Klasse listet sämtliche Error Code Enums auf, die mittels des Jackson {@link ClientErrorCodeSerializer
 * Serializers} bzw. {@link ClientErrorCodeDeserializer Deserializers} unterstützt werden.
 */
public class SupportedClientErrorCodes {
	
	/**
	 * Diese Menge enthält alle {@link ClientErrorCode} Klassen, die im Rahmen der Jackson Konfiguration
	 * verarbeitet / deserialisiert werden.
	 */
	public static final Set<Class<? extends Enum<?>>> TRANSMITTED_ERROR_CODE_TYPES = Set.of(//
			ClientAspAdminError.class, //
			ClientCommonError.class, //
			CommonError.class, //
			ServerApplicationError.class, //
			ClientTimeboxAccessError.class, //
			ClientVstAdminError.class, //
			ClientNegotiationRoundBusinessError.class, //
			ClientTenderDocumentInformationError.class, //
			ClientTendererManagementBusinessError.class //
	);
	
}
