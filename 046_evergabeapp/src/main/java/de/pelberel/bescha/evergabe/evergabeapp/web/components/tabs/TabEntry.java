package de.pelberel.bescha.evergabe.evergabeapp.web.components.tabs;

import java.io.Serializable;

import lombok.Getter;

/**
 * Class to manage the tab content & link components. A tab is always defined by its concrete content type C and its concrete link type L
 *
 * @param <C>
 *            type of the tab content component
 * @param <L>
 *            type of the tab link component
 */
@SuppressWarnings("serial")
public class TabEntry<C extends TabContent, L extends TabLink> implements Serializable {

  /**
   * Content and link are added to separate repeaters but stay paired here for aria-labelledby and
   * visibility.
   */
  @Getter
  private final C content;

  @Getter
  private final L link;

  public TabEntry(C content, L link) {
    this.content = content;
    this.link = link;
  }
}
