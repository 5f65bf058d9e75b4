/*
 * One row of an autocomplete suggestion list, showing a label on a background that alternates with
 * the row position and switching to highlight colors while selected.
 */
package de.pelberel.bescha.app.evergabeclient.common.chooseoperator;

import de.pelberel.bescha.app.evergabeclient.common.opeartor.OperatorDisplayDTO;
import de.pelberel.bescha.app.evergabeclient.enums.colors.ColorConstant;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentFactory;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lombok.Getter;

public class AutocompleteSuggestionPanel extends JPanel {

    /**
     * Null when the row was built from text alone.
     */
    @Getter
    private OperatorDisplayDTO operator;

    @Getter
    private boolean selected = false;
    
    private Color defaultForeground;
    
    private Color defaultBackground;
    
    private final JLabel label;
    
    /**
     * Unlike the text constructor, this one adds no mouse listener, so hovering does not highlight
     * the row.
     */
    public AutocompleteSuggestionPanel(OperatorDisplayDTO operator, String displayName, int position) {
        this.operator = operator;
        label = ComponentFactory.createLabel(displayName);
        initLayout(position);
    }

    public AutocompleteSuggestionPanel(String text, int position) {
        label = ComponentFactory.createLabel(text);
        initLayout(position);
        addMouseListener(new AutocompleteMouseAdapter(this));
    }

    protected void initLayout(int num) {
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 25));
        add(label);
        setOpaque(true);
        // Even positions such as 0 and 2 get the even background, and odd ones such as 1 get the
        // odd background.
        defaultBackground = num % 2 == 0 ? ColorConstant.DEFAULT_BACKGROUND_EVEN : ColorConstant.DEFAULT_BACKGROUND_ODD;
        // Taken from the panel rather than the label, and later applied to the label when the row
        // is deselected.
        defaultForeground = this.getForeground();
        
        setBackground(defaultBackground);
    }

    public void setSelected(boolean flag) {
        selected = flag;
        setBackground(flag ? ColorConstant.HIGHLIGHT_BACKGROUND : defaultBackground);
        label.setForeground(flag ? ColorConstant.HIGHLIGHT_FOREGROUND : defaultForeground);
    }

}
