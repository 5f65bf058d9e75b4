package de.pelberel.bescha.app.evergabeclient.clientui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Zeigt über dem Fenster einer Komponente eine Sanduhr an und hält dabei Maus- und Tastaturereignisse zurück.
 */
public final class BusyIndicator
{

    /**
     * Single shared instance, so only one root pane can show the busy state at a time; GuiUtil
     * checks getCurrentComponent before calling showAt.
     */
    private static final BusyIndicator INSTANCE = new BusyIndicator();

    /**
     * Eigene Glass-Pane, fängt alle Mausereignisse und Cursor-Aktionen ab.
     */
    protected final BusyGlassPanel busyGlassPanel = new BusyGlassPanel();

    /**
     * das JRootPane, an dem die Sanduhr angezeigt wird
     */
    protected JRootPane currentRoot;

    /**
     * die Komponente (meistens einer JFrame), an welcher die Sanduhr angezeigt wird
     */
    protected Component currentComponent;

    /**
     * Listener, der auf das Anzeigen-Event reagieren kann
     */
    protected final ShowingChangedListener showingChangedListener = new ShowingChangedListener();

    /**
     * eigene Implementierung des GlassPanels als eigene Klasse
     */
    private static final class BusyGlassPanel extends JPanel {

        private static final long serialVersionUID = -4917567109549113741L;

        /**
         * die Liste der Namen von Komponenten, die trotz Sanduhr Mausereignisse erhalten dürfen
         */
        private final Set<String> cancelComponents = new HashSet<>();

        /**
         * Not opaque so the window content stays visible underneath; the wait cursor is the
         * default until a released component is hovered.
         */
        private BusyGlassPanel() {
            // Set the a default look for this panel
            super.setOpaque(false);
            super.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Registering a key listener, even an empty one, enables key events on this panel; the
            // handler does nothing with them.
            super.addKeyListener(new KeyAdapter() {
                // empty
            });
            // With mouse listeners registered, the visible glass pane receives the mouse events
            // over the window, so components below only get them when redispatched.
            super.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(final MouseEvent e) {
                    redispatchMouseEvent(e);
                }

                @Override
                public void mouseEntered(final MouseEvent e) {
                    redispatchMouseEvent(e);
                }

                @Override
                public void mouseExited(final MouseEvent e) {
                    redispatchMouseEvent(e);
                }

                @Override
                public void mousePressed(final MouseEvent e) {
                    redispatchMouseEvent(e);
                }

                @Override
                public void mouseReleased(final MouseEvent e) {
                    redispatchMouseEvent(e);
                }

            });

            super.addMouseMotionListener(new MouseMotionAdapter() {

                @Override
                public void mouseDragged(final MouseEvent e) {
                    redispatchMouseEvent(e);
                }

                @Override
                public void mouseMoved(final MouseEvent e) {
                    redispatchMouseEvent(e);
                }

            });

        }

        /**
         * fügt Namen einer Komponente in die Liste, die trotz Sanduhr Mausereignisse erhalten dürfen
         *
         * @param cancelComponentName
         *            Name der Komponente
         */
        void addCancelComponent(final String cancelComponentName) {
            synchronized ( cancelComponents ) {
                cancelComponents.add(cancelComponentName);
            }
        }

        /**
         * entfernt Namen einer Komponente aus der Liste, die trotz Sanduhr Mausereignisse erhalten dürfen
         *
         * @param cancelComponentName
         *            Name der Komponente
         * @return <CODE>true</CODE>, falls die Komponente aus der Liste gelöscht wurde, andererseits <CODE>false</CODE>
         */
        boolean removeCancelComponent(final String cancelComponentName) {
            synchronized ( cancelComponents ) {
                return cancelComponents.remove(cancelComponentName);
            }
        }

        /**
         * Leitet das Mausereignis an die darunterliegende Komponente weiter, falls diese freigegeben ist.
         *
         * @param mouseEvent
         *            MouseEvent, das ausgeführt werden soll
         */
        protected void redispatchMouseEvent(final MouseEvent mouseEvent) {
            // The event source is this panel, so the root pane is the one it is installed on.
            final JRootPane rootPane = SwingUtilities.getRootPane(mouseEvent.getComponent());
            final Container contentPane = rootPane.getContentPane();

            final Point containerPoint = SwingUtilities.convertPoint(this, mouseEvent.getPoint(), contentPane);
            // A negative y lies above the content pane, for example in the menu bar: with a 20
            // pixel menu bar, glass pane y=10 becomes content y=-10. Such events are dropped and
            // the cursor is left unchanged.
            if ( containerPoint.y >= 0 ) {
                final Component component = SwingUtilities.getDeepestComponentAt(contentPane, containerPoint.x, containerPoint.y);
                // Released components are matched by getName only, so they must have a name that
                // was passed to addCancelComponent.
                if ( (component != null) && cancelComponents.contains(component.getName()) ) {
                    // freigegebene Komponenten erhalten den normalen Cursor und das Ereignis
                    super.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                    // The point is converted again, now relative to the target, because the event
                    // is rebuilt for that component.
                    final Point componentPoint = SwingUtilities.convertPoint(this, mouseEvent.getPoint(), component);

                    // A new event is dispatched synchronously with the current time; only the
                    // extended modifiers, click count and popup flag are copied.
                    component.dispatchEvent(new MouseEvent(component, mouseEvent.getID(), System.currentTimeMillis(), mouseEvent
                            .getModifiersEx(), componentPoint.x, componentPoint.y, mouseEvent.getClickCount(), mouseEvent.isPopupTrigger()));
                }
                else {
                    // Restores the wait cursor once the mouse leaves a released component.
                    super.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                }
            }
        }
    }

    /**
     * konstruiert den {@link BusyIndicator} mit einem eigenen Glass-Panel mit Sanduhr-Cursor
     */
    private BusyIndicator()
    {
        // empty
    }

    /**
     * Ermittelt die einzige Instanz von {@link BusyIndicator}.
     *
     * @return {@link BusyIndicator}
     */
    static BusyIndicator instance() {
        return INSTANCE;
    }

    /**
     * gibt die Komponente (meistens einer JFrame), an welcher die Sanduhr angezeigt wird
     *
     * @return Komponente
     */
    public Component getCurrentComponent() {
        return currentComponent;
    }

    /**
     * Fügt den Namen einer Komponente hinzu, die trotz Sanduhr Mausereignisse erhalten darf.
     *
     * @param cancelComponentName
     *            Name der Komponente
     */
    void addCancelComponent(final String cancelComponentName) {
        busyGlassPanel.addCancelComponent(cancelComponentName);
    }

    /**
     * die Anzeige des Sanduhr-Symbols beenden.
     */
    void clearAt() {

        // Swing state must be changed on the event dispatch thread.
        final Runnable clearBusyIndicator = new Runnable() {
            @Override
            public void run() {
                // der Listener für das verzögerte Anzeigen wird nicht mehr benötigt
                if ( currentRoot != null ) {
                    // Needed when showAt deferred the display because the window was not yet
                    // showing.
                    currentRoot.removeHierarchyListener(showingChangedListener);
                }

                // Endlich wieder den echten Cursor anzeigen
                if ( currentRoot != null ) {
                    busyGlassPanel.setVisible(false);
                }

                // Clearing both fields lets GuiUtil.showBusyIndicator start a new display.
                currentRoot = null;
                currentComponent = null;
            }
        };

        if ( SwingUtilities.isEventDispatchThread() ) {
            clearBusyIndicator.run();
        }
        else {
            // Off the event dispatch thread the reset is deferred, so getCurrentComponent keeps
            // returning the old component until the runnable has run.
            SwingUtilities.invokeLater(clearBusyIndicator);
        }
    }

    /**
     * <CODE>HierarchyListener</CODE>, der (hier) nur auf Anzeigen-Events reagiert.
     *
     */
    private final class ShowingChangedListener implements HierarchyListener {

        @Override
        public void hierarchyChanged(final HierarchyEvent hierarchyEvent) {
            // Only events whose flags are exactly SHOWING_CHANGED match; combined flags are
            // ignored. The listener stays registered until clearAt, so each later showing change
            // installs the glass pane again, and the root pane's own visible flag is checked, not
            // whether it is showing.
            if ( ((hierarchyEvent.getChangeFlags() == HierarchyEvent.SHOWING_CHANGED))
                    && ((currentRoot != null) && currentRoot.isVisible()) ) {
                currentRoot.setGlassPane(busyGlassPanel);
                currentRoot.getGlassPane().setVisible(true);
            }
        }

    }

    /**
     * Entfernt einen Namen aus der Liste der freigegebenen Komponenten, falls er vorhanden ist.
     *
     * @param cancelComponentName
     *            Name der Komponente
     * @return <CODE>true</CODE>, falls die Komponente aus der Liste gelöscht wurde, andererseits <CODE>false</CODE>
     */
    boolean removeCancelComponent(final String cancelComponentName) {
        return busyGlassPanel.removeCancelComponent(cancelComponentName);
    }

    /**
     * die Anzeigen des Sanduhr-Symbols aktivieren, der Cursor nimmt das Aussehen der Sanduhr an.
     *
     * @param component
     *            Component, an dem die Sanduhr angezeigt werden soll
     */
    void showAt(final Component component) {
        // Components that are not inside a JRootPane leave the state unchanged.
        final JRootPane temp = getRootPane(component);

        if ( temp == null ) {
            return;
        }
        // An earlier root, if any, is replaced without being cleared; GuiUtil.showBusyIndicator
        // only calls this when no component is set.
        currentRoot = temp;
        currentComponent = component;

        // der Cursor nun direkt ändern, falls das Fenster angezeigt ist
        if ( currentRoot.isShowing() ) {
            // Replaces the root pane's existing glass pane; clearAt only hides it and never puts
            // the previous one back.
            currentRoot.setGlassPane(busyGlassPanel);
            currentRoot.getGlassPane().setVisible(true);
        }
        else {
            // sonst wird die Sanduhr beim Anzeigen des Fensters gesetzt
            currentRoot.addHierarchyListener(showingChangedListener);
        }

    }

    /**
     * das JRootPane ermitteln, das die Komponente enthält.
     *
     * @param component
     *            Component, dessen Root-Component gesucht wird
     * @return root {@link JRootPane}, das die Komponente enthält
     */
    private JRootPane getRootPane(final Component component) {
        return SwingUtilities.getRootPane(component);
    }

}
