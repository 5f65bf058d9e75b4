/*
 * Walks a Swing component tree and hands each text component and JXComboBox, together with the
 * current validation result grouped by message key, to MandatoryAndSeverityVisitor. The public
 * method takes the key map from the result model once and passes that same map down the recursion.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation.service;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;

import de.pelberel.bescha.app.evergabeclient.formbase.visitor.MandatoryAndSeverityVisitor;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.awt.Component;
import java.awt.Container;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXComboBox;

@Singleton
public class MandatoryAndSeverityService {

    private final MandatoryAndSeverityVisitor mandatoryAndSeverityVisitor;

    @Inject
    public MandatoryAndSeverityService(MandatoryAndSeverityVisitor mandatoryAndSeverityVisitor) {
        this.mandatoryAndSeverityVisitor = mandatoryAndSeverityVisitor;
    }

    public void updateComponentTree(Container container, ValidationResultModel validationResultModel) {
        updateComponentTree(container, validationResultModel.getResult().keyMap());
    }

    private void updateComponentTree(final Container container, final Map<Object, ValidationResult> keyMap) {
        for (Component component : container.getComponents()) {
            // Matching components are visited but not descended into, so parts nested inside a
            // combo box are not visited on their own. Any other container is searched recursively,
            // and AWT components that are not containers are skipped.
            if (component instanceof JTextComponent || component instanceof JXComboBox) {
                mandatoryAndSeverityVisitor.visit((JComponent) component, keyMap);
            } else if (component instanceof Container innerContainer) {
                updateComponentTree(innerContainer, keyMap);
            }
        }
    }

}
