/*
 * Key adapter that turns Tab, Enter, Escape, Up or Page Up, and Down or Page Down into the
 * matching abstract callback and consumes those keys. All other keys pass through unhandled, so
 * normal typing still reaches the text field.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.autocomplete;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Maps the navigation keys of the suggestion list to callbacks.
 */
public abstract class AutocompleteKeyListener extends KeyAdapter {

  /**
   * {@inheritDoc}
   * 
   * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
   */
  @Override
  public void keyPressed(KeyEvent e) {
    super.keyPressed(e);

    switch (e.getKeyCode()) {
      case KeyEvent.VK_TAB:
        onTab(e);
        // Consuming keeps the key from also triggering the field's own action, such as focus
        // movement or other key handlers.
        e.consume();
        break;
      case KeyEvent.VK_ENTER:
        onEnter(e);
        e.consume();
        break;
      case KeyEvent.VK_ESCAPE:
        onEscape(e);
        e.consume();
        break;
      case KeyEvent.VK_PAGE_UP:
      case KeyEvent.VK_UP:
        onKeyUp(e);
        e.consume();
        break;
      case KeyEvent.VK_PAGE_DOWN:
      case KeyEvent.VK_DOWN:
        onKeyDown(e);
        e.consume();
        break;
      default:
        // this is basic autocomplete, we can only work with special keys
        break;
    }
  }

  protected abstract void onEnter(KeyEvent e);

  protected abstract void onKeyDown(KeyEvent e);

  protected abstract void onKeyUp(KeyEvent e);

  protected abstract void onEscape(KeyEvent e);

  protected abstract void onTab(KeyEvent e);

}
