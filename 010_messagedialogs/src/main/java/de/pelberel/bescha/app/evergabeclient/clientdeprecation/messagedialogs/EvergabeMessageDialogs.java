/*
 * Static helpers that build modal message, confirmation, yes/no, error, password and text-input
 * dialogs and return the user's choice as an int code, an ErrorAction, a char array or a string.
 * Each helper picks an owner window from the passed component, usually by casting a Dialog or
 * JDialog and otherwise asking GuiUtil.getParentFrame. The info, warning, yes/no, password and
 * input helpers pass their message through autobreak first, which rewraps long lines at about 55
 * characters. Error display loops between a summary option pane and a details pane until the user
 * dismisses it or picks option index 1 in the details view. Button captions and default titles are
 * read once from CommonMessages into static constants when the class is initialized.
 */
package de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs;

import de.pelberel.bescha.app.evergabeclient.clientui.GuiUtil;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;
import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonMessages;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang3.StringUtils;
import org.jdesktop.swingx.JXLabel;

/**
 * Utility Message Dialoge zum Anzeigen von verschiedenen Dialogen.
 * 
 */
public class EvergabeMessageDialogs {

  /**
   * Result codes use the same values as JOptionPane (YES/OK 0, NO 1, CANCEL 2); YES_OPTION and
   * OK_OPTION are equal, so a caller cannot tell them apart by value.
   */
  public static final int CANCEL_OPTION = 2;
  public static final int NO_OPTION = 1;
  public static final int OK_OPTION = 0;
  public static final int YES_OPTION = 0;

  /**
   * Captions are looked up once during class initialization and stay fixed for the life of the
   * class.
   */
  private static final String TEXT_OK = CommonMessages.getString("EvergabeMessageDialogs.OK");
  private static final String TEXT_CANCEL = CommonMessages.getString("EvergabeMessageDialogs.Abbrechen");
  private static final String TEXT_YES = CommonMessages.getString("EvergabeMessageDialogs.Ja");
  private static final String TEXT_NO = CommonMessages.getString("EvergabeMessageDialogs.Nein");
  private static final String TEXT_DETAILS = CommonMessages.getString("EvergabeMessageDialogs.Details_>>");
  private static final String TEXT_DETAILS_BACK = CommonMessages.getString("EvergabeMessageDialogs.Details_<<");
  private static final String TEXT_COPY = CommonMessages.getString("EvergabeMessageDialogs.AllesKopieren");
  private static final String TEXT_DETAILS_TITLE = CommonMessages
      .getString("EvergabeMessageDialogs.DetailsZurFehlermeldung");
  private static final String TEXT_ERROR = CommonMessages.getString("EvergabeMessageDialogs.Fehler");
  private static final String TEXT_QUESTION = CommonMessages.getString("EvergabeMessageDialogs.Frage");
  private static final String TEXT_CONFIRMATION = CommonMessages.getString("EvergabeMessageDialogs.Bestaetigung");

  private static final String TEXT_FATAL_ERROR = CommonMessages.getString("EvergabeMessageDialogs.SchwererFehler");
  private static final String TEXT_INFO = CommonMessages.getString("EvergabeMessageDialogs.Info");
  private static final String TEXT_WARNING = CommonMessages.getString("EvergabeMessageDialogs.Warnung");

  /*
   * Einfügen von Zeilenumbrüchen, wenn in einer Zeile mehr als ca. 55 Zeichen stehen (zzgl. Buttons)
   */
  public static String autobreak(String text) {
    // Splits on newlines, then on spaces, and starts a new output line once the current one is
    // over 55 characters and more words follow. A single word longer than 55 characters is never
    // split. StringTokenizer skips empty tokens, so blank lines disappear and runs of spaces
    // collapse to one. Example: sixty one-letter words give lines of 29, 29 and 2 words, because
    // 29 words plus 28 spaces make 57 characters, the first length over 55. Empty input returns an
    // empty string.
    if (text == null) { return null; }
    StringTokenizer lineTokenizer = new StringTokenizer(text, "\n");
    StringBuilder lines = new StringBuilder();
    while (lineTokenizer.hasMoreTokens()) {
      StringTokenizer wordTokenizer = new StringTokenizer(lineTokenizer.nextToken(), " ");
      StringBuilder currentLine = new StringBuilder();
      while (wordTokenizer.hasMoreTokens()) {
        appendWord(currentLine, wordTokenizer.nextToken());
        // The length check runs after the word is appended, so a line can pass 55 by up to one
        // word's length; hasMoreTokens keeps an empty trailing line from being emitted.
        if ((currentLine.length() > 55) && (wordTokenizer.hasMoreTokens())) {
          appendLine(lines, currentLine);
          currentLine = new StringBuilder();
        }
      }
      // Flushes the last partial line of each input line; a line made only of spaces contributes
      // an empty line here.
      appendLine(lines, currentLine);
    }
    return lines.toString();
  }

  private static void appendWord(StringBuilder resultline, String nextWord) {
    // The separator goes only between words, so a line never starts with a space.
    if (resultline.length() > 0) {
      resultline.append(" ");
    }
    resultline.append(nextWord);
  }

  private static void appendLine(StringBuilder result, StringBuilder resultline) {
    // The newline goes only between lines, so the result has no trailing line break; trim removes
    // edge spaces.
    if (result.length() > 0) {
      result.append("\n");
    }
    result.append(resultline.toString().trim());
  }

  public static int showConfirmationSelection(Component parentComponent, String message) {
    // A null title makes the three-argument overload use the default confirmation title.
    return showConfirmationSelection(parentComponent, null, message);
  }

  public static int showConfirmationSelection(Component parentComponent, String title, String message) {
    int result;
    // A JDialog parent becomes the owner directly; any other component, including null, goes
    // through GuiUtil.getParentFrame. In both branches the result is read right after
    // setVisible(true) returns.
    if (parentComponent instanceof JDialog) {
      CommonDialog commonDialog = new CommonDialog((JDialog) parentComponent, title == null ? TEXT_CONFIRMATION
          : title, true, message, true, TEXT_CANCEL, true, TEXT_OK);
      commonDialog.setVisible(true);
      result = commonDialog.getErgebnis();
    } else {
      CommonDialog commonDialog = new CommonDialog(GuiUtil.getParentFrame(parentComponent), title == null ? TEXT_CONFIRMATION
          : title, true, message, true, TEXT_CANCEL, true, TEXT_OK);
      commonDialog.setVisible(true);
      result = commonDialog.getErgebnis();
    }
    // After this mapping NO_OPTION never leaves the method, so callers need only compare against
    // OK_OPTION and CANCEL_OPTION.
    if (result == NO_OPTION) { // im Falle "Nein" bzw. "Cancel" soll es keinen Unterschied machen!!!
      result = CANCEL_OPTION;
    }
    return result;
  }

  public static int showConfirmDialog(Component parentComponent, String title, String message) {
    ConfirmDialog dialog;
    // Picks the ConfirmDialog constructor by owner type: null first, then Frame, then Dialog,
    // otherwise the plain component. Frame and Dialog do not overlap, so only the null test
    // depends on its position.
    if (parentComponent == null) {
      dialog = new ConfirmDialog(title, message);
    } else if (parentComponent instanceof Frame) {
      dialog = new ConfirmDialog((Frame) parentComponent, title, message);
    } else if (parentComponent instanceof Dialog) {
      dialog = new ConfirmDialog((Dialog) parentComponent, title, message);
    } else {
      dialog = new ConfirmDialog(parentComponent, title, message);
    }

    return dialog.getErgebnis();
  }

  /**
   * Same owner dispatch as the three-argument form, with custom OK and cancel captions passed on
   * to ConfirmDialog.
   */
  public static int showConfirmDialog(Component parentComponent, String title, String message, String sOKButton,
      String sCancelButton) {
    ConfirmDialog dialog;
    if (parentComponent == null) {
      dialog = new ConfirmDialog(title, message, sOKButton, sCancelButton);
    } else if (parentComponent instanceof Frame) {
      dialog = new ConfirmDialog((Frame) parentComponent, title, message, sOKButton, sCancelButton);
    } else if (parentComponent instanceof Dialog) {
      dialog = new ConfirmDialog((Dialog) parentComponent, title, message, sOKButton, sCancelButton);
    } else {
      dialog = new ConfirmDialog(parentComponent, title, message, sOKButton, sCancelButton);
    }

    return dialog.getErgebnis();
  }

  /**
   * Fehlermeldung anzeigen. Wenn Details gesetzt sind, wird der Anwender gefragt, ob die Details angezeigt werden
   * sollen.
   * 
   * @param parentComponent
   * @param message
   * @return Die vom Anwender gewaehlte Aktion.
   */
  public static ErrorAction showError(Component parentComponent, String message) {
    // With null details createErrorInfoButtons adds no Details button, so the user sees only OK
    // and the result is always DO_NOTHING.
    return showError(parentComponent, message, null);
  }

  public static ErrorAction showError(Component parentComponent, String message, String details) {
    // Routes through the private overload with fatal false, which picks the plain error title and
    // passes no correlation id.
    return showError(parentComponent, message, details, false, null);
  }

  /**
   * Zeige eine Fehlermeldung mit Detail-Informationen.
   * 
   * @see #showError(Component, String, String)
   * @see #showError(Component, String, String, String)
   * 
   * @param parentComponent
   * @param exception
   * @return
   */
  public static ErrorAction showError(Component parentComponent, ClientEvergabeException exception) {
    // FATAL severity selects the fatal-error title; the exception's correlation id later decides
    // which details dialog appears. A null exception throws NullPointerException here.
    return showError(parentComponent, exception.getMessage(), exception.getDetails(),
        exception.getSeverity() == ClientExceptionSeverity.FATAL, exception.getCorrelationId());
  }

  public static ErrorAction showError(Component parentComponent, ClientEvergabeException exception, String title) {
    // The caller's title replaces the severity-based one, so severity has no effect in this
    // overload.
    return showError(parentComponent, exception.getMessage(), exception.getDetails(), title, exception.getCorrelationId());
  }

  private static ErrorAction showError(Component parentComponent, String message, String details, boolean fatal,
      String correlationId) {
    String titel;
    // The title is the only thing fatal changes; the buttons and the details view are the same.
    if (fatal) {
      titel = TEXT_FATAL_ERROR;
    } else {
      titel = TEXT_ERROR;
    }

    return showError(parentComponent, message, details, titel, correlationId);
  }

  public static ErrorAction showError(Component parentComponent, String message, String details, String title) {
    // With no correlation id the details view gets the copy-all button.
    return showError(parentComponent, message, details, title, null);
  }

  /**
   * Vom Anwender gewaehlte Aktion in showError Meldungen.
   */
  public enum ErrorAction {
    /**
     * SEND_MAIL comes only from the normal exit of the showError loop; DO_NOTHING covers OK and
     * closing either window.
     */
    SEND_MAIL, DO_NOTHING
  }

  /**
   * Alternates between a summary dialog and a details dialog. On the summary, OK (index 0) or
   * closing (-1) ends with DO_NOTHING and index 1 (Details) opens the details view. On the details
   * view, closing ends with DO_NOTHING, index 1 ends with SEND_MAIL and any other index shows the
   * summary again.
   */
  public static ErrorAction showError(final Component parent, String message, String details, String title,
      String correlationId) {
    // The button lists and the details text area are built once and reused on every pass; only the
    // label and the scroll pane are recreated each time.
    List<String> infoButtons = createErrorInfoButtons(details);
    List<String> detailsButtons = createErrorDetailsButtons();
    JTextArea detailsMessage = createErrorDetailsMessage(details);

    int choice;
    do {
      JXLabel errorMessage = new JXLabel();
      errorMessage.setText(message);
      // Giving the line-wrapping label a size gives it a width to wrap against, so a long message
      // does not become one very wide row.
      errorMessage.setSize(new Dimension(600, 600));
      errorMessage.setLineWrap(true);
      choice = showDialog(parent, errorMessage, title, JOptionPane.ERROR_MESSAGE, infoButtons);
      if (choice == OK_OPTION || choice == -1) {
        return ErrorAction.DO_NOTHING;
      }

      JScrollPane scrollPane = new JScrollPane(detailsMessage);
      scrollPane.setPreferredSize(new Dimension(600, 400));
      // Without a correlation id the details view shows OK and a copy-all button; with one it
      // shows only the back button.
      if (StringUtils.isEmpty(correlationId)) {
        choice = showMessageDialogWithCopyButton(parent, scrollPane, TEXT_DETAILS_TITLE, detailsMessage);
      } else {
        choice = showDialog(parent, scrollPane, TEXT_DETAILS_TITLE, JOptionPane.INFORMATION_MESSAGE, detailsButtons);
      }
      // -1 is JOptionPane.CLOSED_OPTION, returned when the details window is closed without a
      // button.
      if (choice == -1) return ErrorAction.DO_NOTHING;
    } while (choice != 1);
    return ErrorAction.SEND_MAIL;
  }

  private static JTextArea createErrorDetailsMessage(String details) {
    // Line wrap is off so long lines keep their layout and scroll sideways inside the 600x400
    // pane; the area is read-only but still selectable, which the copy button relies on.
    JTextArea detailsMessage = new JTextArea(details);
    detailsMessage.setLineWrap(false);
    detailsMessage.setEditable(false);
    activateResizingWithinOptionDialog(detailsMessage);
    return detailsMessage;
  }

  private static List<String> createErrorDetailsButtons() {
    // A single back button, so in the details view it reports index 0.
    List<String> detailsButtons = new ArrayList<String>();
    detailsButtons.add(TEXT_DETAILS_BACK);
    return detailsButtons;
  }

  private static List<String> createErrorInfoButtons(String details) {
    List<String> infoButtons = new ArrayList<String>();
    // OK is always index 0, which showError treats as dismissal. Details exists as index 1 only
    // for details that are not blank, so whitespace-only details give a single OK button.
    boolean hasDetails = !StringUtils.isBlank(details);

    infoButtons.add(TEXT_OK);
    if (hasDetails) {
      infoButtons.add(TEXT_DETAILS);
    }
    return infoButtons;
  }

  private static int showMessageDialogWithCopyButton(Component parent, Object message, String title,
      final JTextArea copyTextArea) {
    JButton copyButton = new JButton(TEXT_COPY);
    // selectAll followed by copy puts the whole details text on the system clipboard through
    // JTextComponent.copy.
    copyButton.addActionListener(e -> {
      copyTextArea.selectAll();
      copyTextArea.copy();
    });

    // The JButton goes into the options array as a component; because an explicit options array is
    // given, it decides the buttons and the YES_NO_OPTION type below has no effect on them.
    Object[] buttonArray = new Object[] { TEXT_OK, copyButton };

    return JOptionPane.showOptionDialog(parent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
        null, buttonArray, buttonArray[0]);
  }

  private static int showDialog(Component parent, Object message, String title, int messageType, List<String> buttons) {
    // With explicit options the returned int is the index of the pressed button in the list, or -1
    // if the window is closed. The first button is preselected, so an empty list would throw in
    // getFirst; every list built here has at least one entry.
    return JOptionPane.showOptionDialog(parent, message, title, JOptionPane.DEFAULT_OPTION, messageType, null,
        buttons.toArray(), buttons.getFirst());
  }

  /**
   * Macht den umgebenden Dialog groessenveraenderbar, sobald die Komponente in einen Dialog eingefuegt wird.
   * 
   * @param detailMessageComponent
   */
  private static void activateResizingWithinOptionDialog(final Component detailMessageComponent) {
    // The listener runs on every hierarchy change of the text area, including each time showError
    // puts it into a new option dialog, so every details dialog becomes resizable. The isResizable
    // check makes repeated events do nothing.
    detailMessageComponent.addHierarchyListener(e -> {
      Window window = SwingUtilities.getWindowAncestor(detailMessageComponent);
      if (window instanceof Dialog) {
        if (!((Dialog) window).isResizable()) {
          ((Dialog) window).setResizable(true);
        }
      }
    });
  }

  public static void showInfo(Component parentComponent, String message) {
    // A null title makes the next overload fall back to TEXT_INFO.
    showInfo(parentComponent, null, message);
  }

  public static void showInfo(Component parentComponent, String title, String message) {
    // Autobreak is on by default for info messages.
    showInfo(parentComponent, title, message, true);
  }

  public static void showInfo(Component parentComponent, String title, String message, boolean autobreak) {
    if (autobreak) {
      // With autobreak false the message keeps its original line layout.
      message = autobreak(message);
    }
    String title1 = title == null ? TEXT_INFO : title;
    CommonDialog commonDialog;
    if (parentComponent instanceof Dialog) {
      commonDialog = new CommonDialog((Dialog) parentComponent, title1, false, true, message, false, TEXT_DETAILS, true,
          TEXT_OK);
    } else {
      commonDialog = new CommonDialog(GuiUtil.getParentFrame(parentComponent), title1, false, true, message, false,
          TEXT_DETAILS, true, TEXT_OK);
    }
    // Closing through the window controls records return type 2, the CANCEL_OPTION value; showInfo
    // never reads the result.
    commonDialog.addWindowListener(new java.awt.event.WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        commonDialog.setReturnType(2);
      }
    });
    commonDialog.setVisible(true);
  }

  public static void showWarning(Component parentComponent, String message) {
    // Warnings are always rewrapped, use the fixed warning title and, unlike showInfo, get no
    // closing listener.
    message = autobreak(message);
    CommonDialog commonDialog;
    if (parentComponent instanceof Dialog) {
      commonDialog = new CommonDialog((Dialog) parentComponent, TEXT_WARNING, false, true, message, false, TEXT_DETAILS,
          true, TEXT_OK);
    } else {
      commonDialog = new CommonDialog(GuiUtil.getParentFrame(parentComponent), TEXT_WARNING, false, true, message, false,
          TEXT_DETAILS, true, TEXT_OK);
    }
    commonDialog.setVisible(true);
  }

  public static int showYesNoCancelSelection(Component parentComponent, String message) {
    // The CommonDialog code is returned unchanged, so unlike the yes/no and confirmation helpers,
    // Cancel stays distinct from No.
    message = autobreak(message);
    CommonDialog commonDialog;
    if (parentComponent instanceof Dialog) {
      commonDialog = new CommonDialog((Dialog) parentComponent, TEXT_QUESTION, false, true, message, true, TEXT_NO, true,
          TEXT_YES, true, TEXT_CANCEL);
    } else {
      commonDialog = new CommonDialog(GuiUtil.getParentFrame(parentComponent), TEXT_QUESTION, false, true, message, true,
          TEXT_NO, true, TEXT_YES, true, TEXT_CANCEL);
    }
    commonDialog.setVisible(true);
    return commonDialog.getErgebnis();
  }

  public static int showYesNoSelection(Component parentComponent, String message) {
    // Uses the default question title.
    return showYesNoSelection(parentComponent, TEXT_QUESTION, message);
  }

  public static int showYesNoSelection(Component parentComponent, String title, String message) {
    message = autobreak(message);
    CommonDialog commonDialog;
    // JDialog is tested before Dialog because JDialog extends Dialog; the two branches select
    // different CommonDialog constructor overloads.
    if (parentComponent instanceof JDialog) {
      commonDialog = new CommonDialog((JDialog) parentComponent, title, false, true, message, true, TEXT_NO, true, TEXT_YES);
    } else if (parentComponent instanceof Dialog) {
      commonDialog = new CommonDialog((Dialog) parentComponent, title, false, true, message, true, TEXT_NO, true, TEXT_YES);
    } else {
      commonDialog = new CommonDialog(GuiUtil.getParentFrame(parentComponent), title, false, true, message, true, TEXT_NO,
          true, TEXT_YES);
    }
    commonDialog.setVisible(true);
    int result = commonDialog.getErgebnis();
    // Cancel is folded into NO_OPTION, the reverse of showConfirmationSelection, so only
    // YES_OPTION or NO_OPTION leave here.
    if (result == CANCEL_OPTION) {
      result = NO_OPTION;
    }
    return result;
  }

  /**
   * showPasswordDialog zur Eingabe des Passworts bzw. der PIN
   * 
   * @param parentComponent
   * @param title
   * @param message
   * @param modal
   * @param modus
   * @return abbrechenGedrueckt - Wenn Abbrechen gedrückt wurde, so wird null zurueckgegeben
   */
  public static char[] showPasswordDialog(Component parentComponent, String title, String message, boolean modal,
      int modus) {
    DialogPasswort pinPassword;
    char[] pinPwdChar = null;
    if (message != null) {
      message = autobreak(message);
    }
    try {
      // JFrame and JDialog parents become owners; any other parent, including null, gets a new
      // JFrame titled with the dialog title as owner.
      if (parentComponent instanceof JFrame) {
        pinPassword = new DialogPasswort((JFrame) parentComponent, title, message, modal, modus);
      } else if (parentComponent instanceof JDialog) {
        pinPassword = new DialogPasswort((JDialog) parentComponent, title, message, modal, modus);
      } else {
        pinPassword = new DialogPasswort(new JFrame(title), title, message, modal, modus);
      }
      pinPassword.setVisible(true);
      // Cancel returns null before the password is read.
      if (pinPassword.isAbbrechen()) {
        return null;
      }
      pinPwdChar = pinPassword.getPasswort().toCharArray();
    } catch (ClientTechnicalException e) {
      e.printStackTrace();
    }
    return pinPwdChar;
  }

  public static String inputText(Component component, String title, String text) {
    // Auto-disable is off, so OK is enabled even for an empty field.
    return inputText(component, title, text, false);
  }

  /**
   * @param component
   * @param title
   * @param text
   * @param autoDisableOk
   *          the 'OK'-Button is disabled while the text field is empty
   * @return
   */
  public static String inputText(final Component component, final String title, final String text,
      final boolean autoDisableOk) {
    InputDialog input;
    // A Dialog parent becomes the owner; anything else is resolved to a frame through
    // GuiUtil.getParentFrame. The hint text is always passed through autobreak.
    if (component instanceof Dialog) {
      input = new InputDialog((Dialog) component, title, autobreak(text));
    } else {
      input = new InputDialog(GuiUtil.getParentFrame(component), title, autobreak(text));
    }

    if (autoDisableOk) {
      // OK starts disabled, and the listener enables it exactly when the document holds at least
      // one character after an insert or remove. Example: typing "a" enables OK, and deleting it
      // disables OK again. changedUpdate is left empty because it reports only attribute changes,
      // which do not change the length.
      input.okButton.setEnabled(false);
      input.addDocumentListenerToTextField(new DocumentListener() {
        @Override
        public void removeUpdate(DocumentEvent e) {
          if (e.getDocument().getLength() > 0) {
            input.okButton.setEnabled(true);
          } else {
            input.okButton.setEnabled(false);
          }
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
          if (e.getDocument().getLength() > 0) {
            input.okButton.setEnabled(true);
          } else {
            input.okButton.setEnabled(false);
          }
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
        }
      });
    }

    // InputDialog is modal, so getErgebnis runs after the dialog is hidden: the typed text after
    // OK, null after cancel or closing the window.
    input.setVisible(true);
    return input.getErgebnis();
  }

  /**
   * Unlike the other helpers this is an instance method; dialog creation goes through
   * package-private factory methods, which a subclass in this package can override.
   */
  public boolean mailSendingToVSTAdminsIsSelected(Component component) {
    MailSendingDialog input;
    if (component instanceof Dialog) {
      input = createMailSendingDialogForDialogComponent((Dialog) component);
    } else {
      input = createMailSendingDialogForFrameComponent(component);
    }

    input.setVisible(true);
    return input.isMailSendingSelected();
  }

  MailSendingDialog createMailSendingDialogForFrameComponent(Component component) {
    // Non-dialog components are resolved to their frame through GuiUtil.getParentFrame.
    return new MailSendingDialog(GuiUtil.getParentFrame(component));
  }

  MailSendingDialog createMailSendingDialogForDialogComponent(Dialog component) {
    // A Dialog component becomes the owner directly.
    return new MailSendingDialog(component);
  }
}
