/*
 * Shows a tooltip-like JIDE popup holding popLabel beside the icon component while the mouse is
 * over it: entering, pressing, releasing, clicking or dragging shows it, and leaving hides it and
 * resets the cursor. setToolTipText creates and configures a new popup each time, and the
 * constructor calls it, so popup is set before any mouse event arrives. Subclasses choose the
 * hover cursor through setCursor.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.mouseadapter;

import com.jgoodies.layout.factories.Paddings;
import com.jidesoft.popup.JidePopup;
import com.jidesoft.popup.JidePopupFactory;

import de.pelberel.bescha.app.evergabeclient.enums.colors.ColorConstant;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Diese Klasse ist für die Anzeige von Popup-Tooltips an Symbolen zuständig.
 */
public class PopupMouseAdapter extends MouseAdapter {

  private static final Border POPUP_BORDER = BorderFactory.createLineBorder(Color.BLACK);
  private static final Insets TOOLTIP_INSETS = new Insets(0, 20, 0, 0);

  /**
   * Replaced on each setToolTipText call, and the old popup is dropped; adding popLabel to the new
   * content pane moves the label out of the old one, since a Swing component has only one parent.
   */
  private JidePopup popup;
  private final Component iconLabel;
  private final JLabel popLabel = ComponentFactory.createLabel();
  /**
   * Read only in mouseEntered, so a setCursor call takes effect on the next entry; on exit the
   * icon always gets the default cursor, not this one.
   */
  private Cursor cursor = new Cursor(Cursor.DEFAULT_CURSOR);

  public PopupMouseAdapter(String toolTipText, Component iconLabel) {
    this.iconLabel = iconLabel;
    this.setToolTipText(toolTipText);
  }

  private void configurePopup() {
    popup.setBorder(POPUP_BORDER);
    popup.setTransient(true);
    popup.setPopupBorder(BorderFactory.createEmptyBorder());
    // 0: the popup does nothing when its owner is moved
    popup.setDefaultMoveOperation(0);
    popup.getContentPane().add(popLabel);
  }

  private void configureShownLabel() {
    popLabel.setOpaque(true);
    popLabel.setBackground(ColorConstant.POPUP_BACKGROUND_COLOR);
    popLabel.setForeground(ColorConstant.POPUP_FOREGROUND_COLOR);
    popLabel.setBorder(Paddings.DLU2);
  }

  public void setToolTipText(String toolTipText) {
    popLabel.setText(toolTipText);
    // The popup must be assigned before configurePopup runs, which dereferences it;
    // configureShownLabel only touches popLabel, so its position is free.
    popup = JidePopupFactory.getSharedInstance().createPopup();
    configureShownLabel();
    configurePopup();
  }

  public String getToolTipText() {
    return popLabel.getText();
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    showPopup();
  }

  @Override
  public void mousePressed(MouseEvent e) {
    showPopup();
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    showPopup();
  }

  @Override
  public void mouseDragged(MouseEvent e) {
    showPopup();
  }

  private void showPopup() {
    // The icon is passed as owner together with TOOLTIP_INSETS, which is zero except for 20 on the
    // left.
    popup.showPopup(TOOLTIP_INSETS, iconLabel);
  }

  @Override
  public void mouseEntered(MouseEvent e) {
    iconLabel.setCursor(cursor);
    showPopup();
  }

  @Override
  public void mouseExited(MouseEvent e) {
    iconLabel.setCursor(Cursor.getDefaultCursor());
    popup.hidePopup();
  }

  protected void setCursor(Cursor cursor) {
    this.cursor = cursor;
  }
}
