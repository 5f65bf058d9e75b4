/*
 * For each visited JPanel, reads by reflection the fields declared on its class and superclasses
 * and puts the objects they hold into a read-only look. Labels and their parents get the inactive
 * text-field background, while other components, actions and toolbar buttons are disabled through
 * setStateOnComponentClass. Fields annotated with MetaData are left untouched. visit returns true
 * in every case, so the whole tree is walked and nested panels are handled as well.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.visitor;

import com.jidesoft.swing.JideTabbedPane;

import de.pelberel.bescha.app.evergabeclient.formbase.annotation.MetaData;
import de.pelberel.bescha.app.evergabeclient.formbase.component.ComponentsUtils;

import java.awt.Component;
import java.lang.reflect.Field;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateMetaDataVisitor implements Visitor {
    private static final Logger LOG = LoggerFactory.getLogger(UpdateMetaDataVisitor.class);

    @Override
    public boolean visit(JComponent jComponent) {
        final boolean isJPanel = jComponent instanceof JPanel;
        // Components that are not panels are left unchanged, but their children are still visited.
        if (!isJPanel) {
            return true;
        }

        List<Field> declaredFields = ComponentsUtils.getClassAndSuperClassFields(jComponent.getClass());
        for (Field declaredField : declaredFields) {
            if (declaredField.isAnnotationPresent(MetaData.class)) {
                continue;
            }
            try {
                // Making the field accessible is what allows private fields to be read; without
                // it, get throws IllegalAccessException.
                declaredField.setAccessible(true);
                final Object fieldObject = declaredField.get(jComponent);
                if (fieldObject instanceof JLabel jLabel) {
                    if (jLabel.getParent() != null) {
                        // The parent is recoloured too, so the area behind the label matches the
                        // label itself.
                        jLabel.getParent().setBackground(UIManager.getColor("TextField.inactiveBackground"));
                    }
                    jLabel.setBackground(UIManager.getColor("TextField.inactiveBackground"));
                } else if (fieldObject != null && !(fieldObject instanceof JideTabbedPane)) {
                    if (fieldObject instanceof JComponent || fieldObject instanceof AbstractAction) {
                        setStateOnComponentClass(fieldObject);
                    }
                }
            } catch (IllegalAccessException e) {
                LOG.error("Das Feld-Objekt konnte nicht geholt werden.", e);
                // The exception is rethrown unchecked, which aborts the visit of the remaining
                // fields.
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    /**
     * JToolBar is tested before JComponent because a toolbar is also a JComponent. The toolbar
     * itself stays enabled and only its buttons are disabled. A button that has an Action takes
     * its enabled state from that Action, so the Action is disabled instead, which also affects
     * other controls that share it.
     */
    private void setStateOnComponentClass(Object fieldObject) {
        if (fieldObject instanceof JToolBar jToolBar) {
            for (Component component : jToolBar.getComponents()) {
                if (component instanceof JButton jButton) {
                    if (jButton.getAction() != null) {
                        jButton.getAction().setEnabled(false);
                    } else {
                        jButton.setEnabled(false);
                    }
                }
            }
        } else if (fieldObject instanceof AbstractAction abstractAction) {
            abstractAction.setEnabled(false);
        } else if (fieldObject instanceof JComponent jComponent) {
            jComponent.setEnabled(false);
        }
    }

}
