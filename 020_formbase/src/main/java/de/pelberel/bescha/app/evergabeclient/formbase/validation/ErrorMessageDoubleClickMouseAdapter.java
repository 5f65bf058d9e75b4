/*
 * Turns a double-click on an entry of a validation message list into focus on the form field that
 * entry belongs to. The clicked entry's message key is searched across every component under the
 * footer's root pane via ValidationUtils. A single match is focused at once. Several matches are
 * first narrowed to those with a caption to show, and if more than one remains, a popup of
 * ShowComponentWithErrorAction entries lets the user pick. The listener must be added to a JList
 * whose model holds ValidationMessage objects, because the event source is cast to that type.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.validation;

import com.jgoodies.validation.ValidationMessage;

import de.pelberel.bescha.app.evergabeclient.formbase.componentfocus.RequestComponentFocus;
import de.pelberel.bescha.app.evergabeclient.formbase.validation.service.ValidationUtils;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter für Fehlermeldungs-Klicks, welcher nach einem Doppel-Klick auf eine Meldung den Fokus auf die zugehörige
 * Komponente setzt oder bei mehreren Komponenten ein Popup zur Auswahl öffnet.
 *
 */
public class ErrorMessageDoubleClickMouseAdapter extends MouseAdapter {
    private static final String FORMAT_FOUND_COMPONENT = "gefundene Komponente: {}";

    private static final Logger LOGGER = LoggerFactory.getLogger(ErrorMessageDoubleClickMouseAdapter.class);

    /**
     * Used only for its root pane, which bounds the component search; while it is not inside a
     * root pane the search returns an empty list and double-clicks do nothing.
     */
    private final JComponent footerComponent;

    public ErrorMessageDoubleClickMouseAdapter(JComponent footerComponent) {
        this.footerComponent = footerComponent;
    }

    @Override
    public void mouseClicked(MouseEvent evt) {
        if (evt.getClickCount() != 2) {
            return;
        }

        @SuppressWarnings("unchecked")
        JList<ValidationMessage> list = (JList<ValidationMessage>) evt.getSource();

        // bounds of all visible items
        Rectangle r = list.getCellBounds(0, list.getLastVisibleIndex());

        // locationToIndex maps a click below the last item to the nearest cell, so this test keeps
        // clicks on empty list space from picking the last message; the null case also returns
        // early.
        if (r == null || !r.contains(evt.getPoint())) {
            return;
        }

        Object messageKey = getMessageKeyOfEvent(list, evt);
        List<JComponent> components = ValidationUtils.getComponentsWithMessageKey(footerComponent.getRootPane(),
                messageKey);
        if (components.isEmpty()) {
            LOGGER.debug("Keine Komponenten mit dem messageKey {} gefunden.", messageKey);
            return;
        }

        // A single match is focused even without a caption, since no menu entry has to be built
        // for it.
        if (components.size() == 1) {
            LOGGER.debug(FORMAT_FOUND_COMPONENT, components.getFirst().getName());
            RequestComponentFocus.requestFocusForComponent(components.getFirst());
            return;
        }

        // filter components without label (nothing to display)
        List<JComponent> labeledComponents = components.stream()
                .filter(this::isComponentAccessible)
                .collect(Collectors.toList());

        if (labeledComponents.isEmpty()) {
            LOGGER.warn("Keine beschrifteten Komponenten mit dem messageKey {} gefunden.", messageKey);
            return;
        }

        if (labeledComponents.size() == 1) {
            LOGGER.debug(FORMAT_FOUND_COMPONENT, labeledComponents.getFirst().getName());
            RequestComponentFocus.requestFocusForComponent(labeledComponents.getFirst());
            return;
        }

        // With two or more labeled matches, each becomes one menu entry in list order.
        JPopupMenu popupMenu = new JPopupMenu();
        for (JComponent component : labeledComponents) {
            popupMenu.add(new ShowComponentWithErrorAction(component));
        }

        // The popup opens at the click point, relative to the list that received the event.
        popupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    /**
     * Accepts components for which a menu entry has something to show: labels and toggle buttons
     * carry their own text, while others need a LABELED_BY or SECTION_LABEL client property.
     */
    private boolean isComponentAccessible(JComponent component) {
        // check if component is a visible label or has another component to define its label
        return component instanceof JLabel
                || component instanceof JToggleButton
                || component.getClientProperty(ValidationUtils.LABELED_BY) != null
                || component.getClientProperty(ValidationUtils.SECTION_LABEL) != null;
    }

    private Object getMessageKeyOfEvent(JList<ValidationMessage> list, MouseEvent evt) {
        return list.getModel().getElementAt(list.locationToIndex(evt.getPoint())).key();
    }

}
