/*
 * On every configure pass, reads the contrast model and adds to the component either an appender
 * or a remover for the contrast-view CSS class, so the class follows the model's current value.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour;

import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassRemover;

import org.apache.wicket.Component;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.model.IModel;

/**
 * Behaviour, das nur dann die CSS-Klasse {@value #CSS_CLASS_CONTRAST_VIEW} hinzufügt, wenn der Kontrast-Modus aktiviert
 * wurde. Andernfalls wird die CSS-Klasse explizit entfernt.
 */
public class SwitchContrastBehavior extends Behavior {

    private static final String CSS_CLASS_CONTRAST_VIEW = "contrast-view";

    private final IModel<Boolean> isContrastModeActive;

    public SwitchContrastBehavior(IModel<Boolean> isContrastModeActiveModel) {
        this.isContrastModeActive = isContrastModeActiveModel;
    }

    @Override
    public void onConfigure(Component component) {
        super.onConfigure(component);
        // Boolean.TRUE.equals treats a null model value like false, so null takes the remover
        // branch instead of failing on unboxing.
        if (Boolean.TRUE.equals(isContrastModeActive.getObject())) {
            component.add(new CssClassAppender(CSS_CLASS_CONTRAST_VIEW));
        }
        else {
            component.add(new CssClassRemover(CSS_CLASS_CONTRAST_VIEW));
        }
    }
}
