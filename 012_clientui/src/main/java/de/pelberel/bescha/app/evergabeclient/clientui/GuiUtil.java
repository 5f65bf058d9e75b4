package de.pelberel.bescha.app.evergabeclient.clientui;

import com.daltafen.evergabe.clientcommon.util.ResourceLoader;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTree;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Klasse zum setzen des Wait-Cursors.
 *
 */
public final class GuiUtil {

    private static final Logger LOG = LoggerFactory.getLogger(GuiUtil.class);

    private GuiUtil() {
    }

    /**
     * Walks up the parents until it finds a JFrame. A component in a dialog or without any frame
     * ends at null and gets a new frame that is never shown.
     */
    public static JFrame getParentFrame(Component comp) {
        if (comp == null) {
            LOG.warn("Keine ParentComponent gefunden, neues JFrame erzeugt");
            return new JFrame();
        }
        if (comp instanceof JFrame) {
            return (JFrame) comp;
        } else {
            return getParentFrame(comp.getParent());
        }
    }

    /**
     * Zentriert den Dialog auf dem Bildschirm.
     *
     * @param dialog   Swing-Komponente
     */
    public static void centerDialog(Dialog dialog) {
        // The size is clamped to the screen so the location never goes negative. Example: on a
        // 1920x1080 screen an 800x600 dialog goes to (560, 240), and a 2000 pixel wide one goes to
        // x=0. getSize returns a copy, so the dialog itself is not resized.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = dialog.getSize();

        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        dialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Setzt auf der Swing-Komponente den Wait-Cursor.
     * @param theComponent Swing-Komponente
     */
    public static void setCursorWAIT(Component theComponent) {
        // Only this component gets the cursor; children that set their own cursor keep it.
        Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
        theComponent.setCursor(hourglassCursor);
    }

    /**
     * Setzt auf der Swing-Komponente den Default-Cursor.
     * @param theComponent Swing-Komponente
     */
    public static void setCursorDEFAULT(Component theComponent) {
        Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
        theComponent.setCursor(normalCursor);
    }

    /**
     * Über der Komponente wird der Busy-Indikator (Sanduhr) angezeigt. Wird er bereits für eine andere
     * Komponente angezeigt, erhält die Komponente nur den Wait-Cursor.
     *
     * @param component   Swing-Komponente, meistens das JFrame-Objekt
     */
    public static void showBusyIndicator(final Component component) {
        BusyIndicator bi = BusyIndicator.instance();
        Component currComp = bi.getCurrentComponent();
        // A second component only gets the wait cursor; its mouse and key events are not held
        // back.
        if (currComp != null) {
            String className = currComp.getClass().getSimpleName();
            if (component == currComp) {
                LOG.debug("Busy-Indikator wird bereits für diese Komponente angezeigt. Klasse:" + className);
            } else {
                LOG.warn("Busy-Indikator wird bereits für eine andere Komponente angezeigt. Klasse:" + className);
                GuiUtil.setCursorWAIT(component);
            }
        } else {
            BusyIndicator.instance().showAt(component);
        }
    }

    /**
     * Über der Komponente wird der Busy-Indikator (Sanduhr) wieder ausgeblendet.
     *
     * @param component Swing-Komponente, meistens das JFrame-Objekt
     */
    public static void hideBusyIndicator(final Component component) {
        BusyIndicator bi = BusyIndicator.instance();
        Component currComp = bi.getCurrentComponent();
        // Only the component shown with the indicator clears it; any other gets the default cursor
        // back, which undoes the wait cursor set in showBusyIndicator.
        if (currComp != null && currComp == component) {
            BusyIndicator.instance().clearAt();
        } else {
            GuiUtil.setCursorDEFAULT(component);
        }
    }

    /**
     * ermittelt alle Komponente von der Startkomponente (einschließlich) aus, die der Prädikat-Funktion
     * gehorchen.
     *
     * @param comp
     *            Startkomponente
     * @param predicate
     *            Prädikat
     * @return <CODE>Component[]</CODE> mit Komponenten, die dem Prädikat gehorchen
     */
    public static Component[] findAllComponents(final Component comp, final Predicate predicate) {
        // Results come in depth-first pre-order, starting with comp itself.
        ArrayList<Component> list = new ArrayList<Component>();
        findAllComponents(comp, list, predicate);
        return  list.toArray(new Component[list.size()]);
    }

    /**
     * sucht die Komponente mit dem Namen ab und nimmt die erste, gefundene Komponente, die darauf passt.
     *
     * @param comp
     *            Komponente
     * @param name
     *            Name der gesuchten Komponente
     * @return <CODE>Component</CODE>
     */
    public static Component findComponent(final Component comp, final String name) {
        // The name must not be null, because NamePredicate calls equals on it; the first match is
        // the first one in depth-first pre-order.
        Component[] list = findAllComponents(comp, new NamePredicate(name));
        if ( list == null || list.length == 0 ) {
            return null;
        }
        return list[0];
    }

    /**
     * sucht alle Komponenten von einer Startkomponente aus gesehen (einschließlich) auf eine Prädikat-Funktion ab.
     * Die Treffer werden in die übergebene Liste eingetragen.
     *
     * @param comp
     *            Startkomponente
     * @param list
     *            alle Komponenten, die auf die Funktion passen
     * @param predicate
     *            Prädikat
     */
    private static void findAllComponents(final Component comp, final List<Component> list, final Predicate predicate) {
        if ( predicate.evaluate(comp) ) {
            list.add(comp);
        }
        if ( comp instanceof Container ) {
            Container container = (Container)comp;
            Component[] comps = container.getComponents();
            for (Component child : comps) {
                findAllComponents(child, list, predicate);
            }
        }
    }

    /**
     * <CODE>Predicate</CODE> gibt an, ob das Kriterium für eine <CODE>Component</CODE> erfüllt wurde oder nicht.
     *
     */
    public static interface Predicate {

        /**
         * liefert <CODE>true</CODE>, wenn die <CODE>Component</CODE> die Bedingungen an das Kriterium erfüllt.
         *
         * @param c
         *            <CODE>Component</CODE>
         * @return <CODE>true</CODE>, falls das Kriterium erfüllt ist.
         */
        public boolean evaluate(Component c);

    }

    /**
     * Implementiert einen Vergleichsoperator auf Namen einer <CODE>Component</CODE>.
     *
     */
    public static class NamePredicate implements Predicate {

        /**
         * Name, der auf den Namen der zu untersuchenden <CODE>Component</CODE> passen muss
         */
        private final String name;

        /**
         * konstruktor mit dem Namen, der auf den Namen der zu untersuchenden <CODE>Component</CODE> passen muss
         *
         * @param name
         *            Name der gesuchten Komponente
         */
        public NamePredicate(final String name) {
            this.name = name;
        }

        @Override
        public boolean evaluate(final Component c) {
            // Components without a name never match.
            return name.equals(c.getName());
        }
    }

    /**
     * klappt den <CODE>JTree</CODE> vollständig auf.
     *
     * @param tree
     *            <CODE>JTree</CODE> zum Aufklappen
     */
    public static void expandJTree(final JTree tree) {
        // The row count is read again after each expand because expanding adds rows, so nested
        // nodes are reached and expanded too. Example: 2 rows, row 0 has 3 children, so after
        // expanding it the count is 5.
        int i = 0, c = tree.getRowCount();
        while ( i < c ) {
            tree.expandRow(i++);
            c = tree.getRowCount();
        }
    }

    /**
     * Setzt das Icon für das {@link Window e-Vergabe}.
     *
     * @param window e-Vergabe {@link Window}
     */
    public static void setEVergabeIcon(Window window) {
        // Failures such as a missing resource are only logged, and the window keeps its current
        // icon.
        try {
            ImageIcon theImage = new ImageIcon(ResourceLoader.getResource("e-vergabe-icon.gif"));
            window.setIconImage(theImage.getImage());
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }
    }

}
