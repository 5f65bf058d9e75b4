package de.pelberel.bescha.app.evergabeclient.common.util;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonMessages;

import java.awt.Dimension;

/**
 * Holds only static values and lookups. The private constructor keeps it from being instantiated.
 */
public final class ClientConstants {

	/**
	 * This is a two-valued type code: 0 for a project, 1 for a tender.
	 */
	public static final int PROJECT = 0;

	public static final int TENDER = 1;

	public static final Dimension PREFERRED_BUTTON_SIZE_150_WIDTH = new Dimension(150, 25);

	public static final String OEFA_DATA_DIR = "data";

	public static final String FOLDERPREFIX = "ClientConstants.Folder.";

	/**
	 * Pixel to allocate horizontally for the client window on initial creation opening
	 * (dialog version)
	 */
	public static final int defaultX_Dialog = 800;

	/**
	 * Pixel to allocate vertically for the client window on initial creation opening
	 * (dialog version)
	 */
	public static final int defaultY_Dialog = 600;

	/**
	 * Pixel to allocate horizontally for the client window on initial creation
	 * opening (frame version)
	 */
	public static final int defaultX_Frame = 1024;

	/**
	 * Pixel to allocate vertically for the client window on initial creation opening
	 * (frame version)
	 */
	public static final int defaultY_Frame = 800;

	/**
	 * Applikationsfunktion instanziieren (Ansicht eines Verfahrens)
	 */
	public static final int ControllerFunktion_VerfahrenAuswaehlen = 1;

	/**
	 * Applikationsfunktion instanziieren (Ansicht Projektauswahl)
	 */
	public static final int ControllerFunktion_ProjektAuswaehlen = 2;

	/**
	 * Verfahren exportieren
	 */
	public static final int ControllerFunktion_VerfahrenExportieren = 3;

	/**
	 * Verfahren archivieren
	 */
	public static final int ControllerFunktion_VerfahrenArchivieren = 4;

	/**
	 * Verfahren löschen
	 */
	public static final int ControllerFunktion_VerfahrenLoeschen = 58;

	/**
	 * Verfahren anlegen
	 */
	public static final int ControllerFunktion_VerfahrenAnlegen = 5;

	/**
	 * Verfahren freigeben
	 */
	public static final int ControllerFunktion_VerfahrenFreigeben = 6;

	/**
	 * Verfahren aktualisieren
	 */
	public static final int ControllerFunktion_VerfahrenAktualisieren = 7;

	/**
	 * Status eines Verfahrens abrufen
	 */
	public static final int ControllerFunktion_VerfahrenStatus = 8;

	/**
	 * Verfahren anhalten
	 */
	public static final int ControllerFunktion_VerfahrenAnhalten = 9;

	/**
	 * Verfahren zur ex post-Transparenz
	 */
	public static final int ControllerFunktion_VerfahrenExPost = 12;

	/**
	 * Controller function codes are plain ints. The numbering has gaps and is not in declaration
	 * order, so search the whole list for a value before picking a new one.
	 */
	public static final int ControllerFunktion_VerfahrenExPostNational = 36;

	public static final int ControllerFunction_ContractModification = 14;

	public static final int CLIENT_COMPONENTE_TENDERING_PROCEDURE_LOG = 39;

	/**
	 * Teilnehmer suchen und hinzufuegen
	 */
	public static final int ControllerFunktion_TeilnehmerSuchenHinzufuegen = 13;

	public static final int ControllerFunktion_VerfahrenExportierenNoGUI = 18;

	/**
	 * Verfahren archivieren
	 */
	public static final int ControllerFunktion_VerfahrenArchivierenNoGUI = 19;

	/**
	 * Verfahren löschen
	 */
	public static final int ControllerFunktion_VerfahrenLoeschenNoGUI = 20;

	/**
	 * Verfahren freigeben, nachdem im Kontextmenue Parameter ausgewaehlt wurden
	 */
	public static final int ControllerFunktion_VerfahrenFreigeben_Kontextmenue = 21;

	/**
	 * Verfahren anhalten
	 */
	public static final int ControllerFunktion_VerfahrenAnhaltenNoGUI = 22;
	
	
	/**
	 * Loeschen eines Verfahrens abbrechen
	 */
	public static final int ControllerFunktion_VerfahrenLoeschenAbbrechenNoGUI = 23;

	
	/**
	 * Verfahren aktivieren oder deaktivieren
	 */
	public static final int ControllerFunktion_VerfahrenAktivierenDeaktivierenNoGUI = 24;

	
	/**
	 * The context-menu document functions use the block 31 to 35, and 34 is not assigned in this
	 * class.
	 */
	public static final int ControllerFunktion_DokumentExportierenContext = 31;
	public static final int ControllerFunktion_DokumentVersendenContext = 32;
	public static final int ControllerFunktion_DokumentLoeschenContext = 33;
	public static final int ControllerFunktion_DokumentOeffnenContext = 35;

	public static final int CONTROLLER_FUNKTION_DOKUMENT_AKTIVITAETS_STATUS_CONTEXT = 52;
	
	public static final int CONTROLLER_FUNKTION_DOKUMENT_ALS_GELESEN_MARKIEREN = 53;

	/**
	 * Freigeben einer Vorauswahl über Kontextmenue 
	 */
	public static final int CONTROLLER_FUNKTION_VERFAHREN_START_PARTICIPATION_REQUEST_EVALUATION_CONTEXTMENUE = 54;
	
	public static final int CONTROLLER_FUNCTION_PROCEDURE_UPDATE_OFFER_DEADLINE = 55; 
 
	/**
	 * Freigeben der Angebotsphase über Kontextmenue 
	 */
	public static final int CONTROLLER_FUNKTION_VERFAHREN_START_TENDERING_PHASE_CONTEXTMENUE = 56;
	
	
	/**
	 * Freigeben der Dialogphase über Kontextmenue
	 */
	public static final int CONTROLLER_FUNKTION_VERFAHREN_START_DIALOG_PHASE_CONTEXTMENUE = 57;

	// LoginController
	/**
	 * Login in den AnaOBA
	 */
	public static final int AnaOBAController_Login = 3;

	//Workbench
	
	public static final String ANGEBOT_ZIP = "Angebot.zip";
	
	/**
	 * This name differs from ANGEBOT_ZIP, so the folder and the archive can sit side by side in
	 * one directory.
	 */
	public static final String ANGEBOT_ZIP_SUBFOLDER = "Angebot_zip";

	/**
	 * Includes the leading dot, unlike REPLICATION_META_DATA_FILE_TYPE, so append it directly to a
	 * base name.
	 */
	public static final String PREDOWNLOADED_OFFER_FILE_EXT = ".enc";
	
	public static final int MAX_TEXT_LENGTH_ADDITIONAL_RETURN_INFORMATION = 200;

	// Kommunikationsassistent
	/**
	 * Erstellen ex ante
	 */
	public static final int CREATE_EXANTE = 44;

	/**
	 * Beendet die Phasen und stoppt die Bekanntmachung
	 */
	public static final int STOP_PUBLICATION = 46;

	public static final int OFFER_INFORMATION = 49;

	public static final int PARTICIPATION_INFORMATION = 50;

	public static final int AWARD_STATISTIC = 51;
	
	/**
	 * The underscore is only a digit separator: the value is 8,192,000, not 8192.
	 */
	public static final int BUFFER_STREAM_SIZE = 8192_000;
	
	/**
	 * Holds the extension without a dot; add the '.' when building a filename.
	 */
	public static final String REPLICATION_META_DATA_FILE_TYPE = "json";
	

	private ClientConstants() {
		// Utility class 
	}

	public static String getValueFromProperties(String key) {
		return CommonMessages.getString(key);
	}

	/**
	 * A null type returns false before the set is consulted.
	 */
	public static boolean isOBAExport(final DocumentType type) {
		return type != null && DocumentType.EXPORT_TYPES_OBA_MIT_WET_BEW_DIALOG_INCL_MESSAGES.contains(type);
	}
}
