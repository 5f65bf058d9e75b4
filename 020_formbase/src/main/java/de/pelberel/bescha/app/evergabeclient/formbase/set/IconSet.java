/*
 * Holds classpath URLs of the application's image files as constants, one per icon name. Each URL
 * is looked up once, when the class is initialised, by joining the image directory with a file
 * name. No image data is read here; callers receive only the location.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.set;

import static java.util.Objects.requireNonNull;

import java.net.URL;

/**
 * Icons, die innerhalb der Applikation verwendet werden können
 */
public final class IconSet {

  /**
   * The leading slash makes getResource resolve from the classpath root rather than relative to
   * IconSet's package; the trailing slash lets each file name be appended directly.
   */
  private static final String IMG_DIR = "/de/pelberel/bescha/app/evergabeclient/img/";
  /**
   * getResource returns null for a missing file, and requireNonNull then throws during static
   * initialisation: the first access to any IconSet member fails with ExceptionInInitializerError,
   * and later accesses fail with NoClassDefFoundError.
   */
  public static final URL ARROW_DOWN = requireNonNull(IconSet.class.getResource(IMG_DIR + "arrow-204-12.png"));
  /**
   * The constant name is the only link to the file; renaming an image under IMG_DIR means changing
   * the matching string here, or the whole class fails to load.
   */
  public static final URL ARROW_UP = requireNonNull(IconSet.class.getResource(IMG_DIR + "arrow-142-12.png"));
  public static final URL ARROW_DOWN_RIGHT = requireNonNull(IconSet.class.getResource(IMG_DIR + "arrows_down_right.png"));
  public static final URL ARROWS = requireNonNull(IconSet.class.getResource(IMG_DIR + "exchange-arrows-12.png"));
  public static final URL BIN = requireNonNull(IconSet.class.getResource(IMG_DIR + "trash-16.png"));
  public static final URL E_VERGABE_TRANS = requireNonNull(IconSet.class.getResource(IMG_DIR + "logo_evergabe_transp.png"));
  /**
   * Constants are grouped loosely; each one is independent, so adding or removing one only touches
   * its own line.
   */
  public static final URL FAVORITE_EMPTY = requireNonNull(IconSet.class.getResource(IMG_DIR + "favorite-empty-16.png"));
  public static final URL FAVORITE_FILLED = requireNonNull(IconSet.class.getResource(IMG_DIR + "favorite-filled-16.png"));
  public static final URL INFO = requireNonNull(IconSet.class.getResource(IMG_DIR + "info-14.png"));
  public static final URL QUESTION_MARK = requireNonNull(IconSet.class.getResource(IMG_DIR + "question-14.png"));
  public static final URL PLUS = requireNonNull(IconSet.class.getResource(IMG_DIR + "plus-16.png"));
  public static final URL SAVE = requireNonNull(IconSet.class.getResource(IMG_DIR + "save-16.png"));
  public static final URL SEARCH_LINK = requireNonNull(IconSet.class.getResource(IMG_DIR + "magnifier-arrow-16.png"));
  public static final URL TOOL = requireNonNull(IconSet.class.getResource(IMG_DIR + "tool-16.png"));
  public static final URL MAGNIFIER = requireNonNull(IconSet.class.getResource(IMG_DIR + "lupe16.png"));
  public static final URL PIN_DOWN = requireNonNull(IconSet.class.getResource(IMG_DIR + "pin_down_16.png"));
  public static final URL PIN_UP = requireNonNull(IconSet.class.getResource(IMG_DIR + "pin_up_16.png"));
  public static final URL WARNING = requireNonNull(IconSet.class.getResource(IMG_DIR + "warning-14.png"));
  /**
   * IMG_DIR is a compile-time constant, so declaration order does not matter for these
   * concatenations.
   */
  public static final URL WARNING_RED = requireNonNull(IconSet.class.getResource(IMG_DIR + "warning-red-14.png"));
  public static final URL ADDRESS_SELECT = requireNonNull(IconSet.class.getResource(IMG_DIR + "select-address-16.png"));
  public static final URL ADDRESS_EDIT = requireNonNull(IconSet.class.getResource(IMG_DIR + "edit-address-16.png"));
  public static final URL ADDRESS_EDIT_COPY = requireNonNull(IconSet.class.getResource(IMG_DIR + "edit-address-copy-16.png"));
  public static final URL DATE = requireNonNull(IconSet.class.getResource(IMG_DIR + "date.png"));
  public static final URL DATE_HOVERED = requireNonNull(IconSet.class.getResource(IMG_DIR + "date_hovered.png"));
  public static final URL CHECKED = requireNonNull(IconSet.class.getResource(IMG_DIR + "checkmark-16.png"));
  public static final URL NOT_CHECKED = requireNonNull(IconSet.class.getResource(IMG_DIR + "x-mark-16.png"));
  /**
   * Each constant is a single shared URL instance, handed to every caller.
   */
  public static final URL VISIBLE = requireNonNull(IconSet.class.getResource(IMG_DIR + "visible.png"));
  public static final URL INVISIBLE = requireNonNull(IconSet.class.getResource(IMG_DIR + "invisible.png"));
  public static final URL DELETE = requireNonNull(IconSet.class.getResource(IMG_DIR + "delete-16.png"));
  public static final URL FILTER_PLUS = requireNonNull(IconSet.class.getResource(IMG_DIR + "filter-plus.png"));
  public static final URL FILE = requireNonNull(IconSet.class.getResource(IMG_DIR + "file-o.png"));
  public static final URL FILE_TEXT = requireNonNull(IconSet.class.getResource(IMG_DIR + "file-text-o.png"));
  public static final URL SAVE_OUTLINE = requireNonNull(IconSet.class.getResource(IMG_DIR + "save-o.png"));
  public static final URL EXTERNAL_LINK = requireNonNull(IconSet.class.getResource(IMG_DIR + "external-link-16.png"));
  /**
   * Adding a constant adds one more classpath lookup to class initialisation and one more file
   * that must exist.
   */
  public static final URL EXTERNAL_LINK_OUTLINE = requireNonNull(IconSet.class.getResource(IMG_DIR + "external-link-o-16.png"));

  /**
   * Only static members exist, and this private constructor keeps other classes from creating
   * instances.
   */
  private IconSet() {}
}
