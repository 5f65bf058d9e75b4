/*
 * Holds one shared set of menu settings objects for the whole application: one each for the
 * participant, file, documents, extras, help, owner, procedure, message and archive menus.
 * getInstance builds the object on its first call and returns that same object on every later
 * call. The constructor fills all nine fields with fresh settings objects, each starting from its
 * own defaults. Because callers share these objects, a flag changed through one reference is seen
 * by every other code path that reads the singleton.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.menu;

/**
 * Enthält alle Menü-Settings der Applikation.
 *
 */
public class MainMenuSettings {

	/**
	 * Stays null until the first getInstance call creates the object.
	 */
	private static MainMenuSettings instance = null;

	private MenuTeilnehmerSettings menuTeilnehmerSettings = null;
	private MenuDateiSettings menuDateiSettings = null;
	private MenuDokumenteSettings menuDokumenteSettings = null;
	private MenuExtrasSettings menuExtrasSettings = null;
	private MenuHilfeSettings menuHilfeSettings = null;
	private MenuInhaberSettings menuInhaberSettings = null;
	private MenuVerfahrenSettings menuVerfahrenSettings = null;
	private MenuMessageSettings menuMessageSettings = null;
	private MenuArchiveSettings menuArchiveSettings = null;

	/**
	 * Private constructor for Singleton Pattern.
	 */
	private MainMenuSettings() {
		// Each settings class fills its own default flags in its constructor, so no field is null
		// right after construction.
		menuTeilnehmerSettings = new MenuTeilnehmerSettings();
		menuDateiSettings = new MenuDateiSettings();
		menuDokumenteSettings = new MenuDokumenteSettings();
		menuExtrasSettings = new MenuExtrasSettings();
		menuHilfeSettings = new MenuHilfeSettings();
		menuInhaberSettings = new MenuInhaberSettings();
		menuVerfahrenSettings = new MenuVerfahrenSettings();
		menuMessageSettings = new MenuMessageSettings();
		menuArchiveSettings = new MenuArchiveSettings();

	}

	/**
	 * @return The Singleton instance.
	 */
	public static synchronized MainMenuSettings getInstance() {
		// Because the method is synchronized on the class, the null check and the creation happen
		// as one step, so two threads calling at once cannot create two instances.
		if (instance == null) {
			instance = new MainMenuSettings();
		}
		return instance;
	}

	public MenuTeilnehmerSettings getMenuTeilnehmerSettings() {
		return menuTeilnehmerSettings;
	}

	public MenuDateiSettings getMenuDateiSettings() {
		return menuDateiSettings;
	}

	/**
	 * Replaces the participant settings despite the parameter name; the argument is stored as
	 * given, so passing null makes the matching getter return null.
	 */
	public void setMenuTeilnehmerSettings(final MenuTeilnehmerSettings menuAnbieterSettings) {
		this.menuTeilnehmerSettings = menuAnbieterSettings;
	}

	public void setMenuDokumenteSettings(final MenuDokumenteSettings menuDokumenteSettings) {
		this.menuDokumenteSettings = menuDokumenteSettings;
	}

	public void setMenuExtrasSettings(final MenuExtrasSettings menuExtrasSettings) {
		this.menuExtrasSettings = menuExtrasSettings;
	}

	public void setMenuHilfeSettings(final MenuHilfeSettings menuHilfeSettings) {
		this.menuHilfeSettings = menuHilfeSettings;
	}

	public void setMenuInhaberSettings(final MenuInhaberSettings menuInhaberSettings) {
		this.menuInhaberSettings = menuInhaberSettings;
	}

	public void setMenuVerfahrenSettings(final MenuVerfahrenSettings menuVerfahrenSettings) {
		this.menuVerfahrenSettings = menuVerfahrenSettings;
	}

	public void setMenuDateiSettings(final MenuDateiSettings menuDateiSettings) {
		this.menuDateiSettings = menuDateiSettings;
	}

	public void setMenuMessageSettings(final MenuMessageSettings menuMessageSettings) {
		this.menuMessageSettings = menuMessageSettings;
	}

	public MenuMessageSettings getMenuMessageSettings() {
		return menuMessageSettings;
	}

	public MenuDokumenteSettings getMenuDokumenteSettings() {
		return menuDokumenteSettings;
	}

	public MenuExtrasSettings getMenuExtrasSettings() {
		return menuExtrasSettings;
	}

	public MenuHilfeSettings getMenuHilfeSettings() {
		return menuHilfeSettings;
	}

	public MenuInhaberSettings getMenuInhaberSettings() {
		return menuInhaberSettings;
	}

	public MenuVerfahrenSettings getMenuVerfahrenSettings() {
		return menuVerfahrenSettings;
	}

	/**
	 * There is no setter for the archive settings, so this returns the object created in the
	 * constructor.
	 */
	public MenuArchiveSettings getMenuArchivSettings() {
		return menuArchiveSettings;
	}
}
