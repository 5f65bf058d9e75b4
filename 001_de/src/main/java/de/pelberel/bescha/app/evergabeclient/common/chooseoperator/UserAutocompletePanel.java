/*
 * Swing view holding the search field with a magnifier icon and an info icon whose tooltip comes
 * from the panel's resource bundle. Both are created with the panel, but the prompt text and
 * layout are only applied when initComponents runs, which the controller calls from
 * initControllerComponent.
 */
package de.pelberel.bescha.app.evergabeclient.common.chooseoperator;

import com.jgoodies.layout.builder.ButtonBarBuilder;

import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;
import de.pelberel.bescha.app.evergabeclient.formbase.component.InfoIcon;
import de.pelberel.bescha.app.evergabeclient.formbase.set.IconSet;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lombok.Getter;

import org.jdesktop.swingx.prompt.PromptSupport;

@Getter
public class UserAutocompletePanel extends JPanel {

  private final ResourceBundle resourceBundle = ResourceBundle.getBundle(getClass().getCanonicalName());

  private final JTextField searchField = createSearchField();

  private final InfoIcon infoIcon = createInfoIcon();

  public void initComponents() {
    PromptSupport.setPrompt(resourceBundle.getString("userAutocompletePanel.searchField.prompt"), searchField);
    // Lays the field and the info icon out in one row separated by a related gap.
    new ButtonBarBuilder(this).addButton(searchField).addRelatedGap().addButton(infoIcon).build();
  }

  private InfoIcon createInfoIcon() {
    return new InfoIcon(resourceBundle.getString("userAutocompletePanel.infoIcon.tooltip"));
  }

  private JTextField createSearchField() {
    return ComponentFactory.createSearchField(new ImageIcon(IconSet.MAGNIFIER), 30);
  }
}
