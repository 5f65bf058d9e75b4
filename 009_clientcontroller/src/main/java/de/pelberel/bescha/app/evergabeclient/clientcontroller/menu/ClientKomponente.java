package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

/**
 * Stellt die Menü-Einstellungen einer Client-Komponente bereit.
 */
public interface ClientKomponente {
	/**
	 * @return String: Name der Komponente
	 */
	String getName();

	/**
	 * @return Datei-Menü
	 */
	MenuDateiSettings getDateiMenuSettings();

	/**
	 * @return Verfahren-Menü
	 */
	MenuVerfahrenSettings getVerfahrenMenuSettings();

	/**
	 * @return Dokumente-Menü
	 */
	MenuDokumenteSettings getDokumentMenuSettings();

	/**
	 * @return Vertreter-Menü
	 */
	MenuInhaberSettings getVertreterMenuSettings();

	/**
	 * @return Teilnehmer-Menü
	 */
	MenuTeilnehmerSettings getTeilnehmerMenuSetting();

	/**
	 * @return Hilfe-Menü
	 */
	MenuHilfeSettings getHilfeMenuSettings();

	/**
	 * @return Extras-Menü
	 */
	MenuExtrasSettings getExtraMenuSettings();
}
