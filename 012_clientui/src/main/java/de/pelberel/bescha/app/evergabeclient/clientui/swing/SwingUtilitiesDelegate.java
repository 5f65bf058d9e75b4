/*
 * Wraps static SwingUtilities calls in instance methods so that callers can receive them as a
 * replaceable dependency. Each method forwards directly, except invokeAndWaitInEDT, which chooses
 * how to run its task.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.swing;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

public class SwingUtilitiesDelegate {

    public boolean isEventDispatchThread() {
        return SwingUtilities.isEventDispatchThread();
    }

    public void invokeLater(Runnable doRun) {
        SwingUtilities.invokeLater(doRun);
    }

    public void invokeAndWait(Runnable doRun) throws InvocationTargetException, InterruptedException {
        SwingUtilities.invokeAndWait(doRun);
    }

    public Window getWindowAncestor(Component component) {
        return SwingUtilities.getWindowAncestor(component);
    }

    @SuppressWarnings("unchecked")
    public <T extends Component> T getAncestorOfClass(Class<T> clazz, Component component) {
        return (T) SwingUtilities.getAncestorOfClass(clazz, component);
    }

    public JRootPane getRootPane(Component component) {
        return SwingUtilities.getRootPane(component);
    }

    public boolean isRightMouseButton(MouseEvent e) {
        return SwingUtilities.isRightMouseButton(e);
    }

    /**
     * SwingUtilities.invokeAndWait throws an Error when called on the event dispatch thread, so on
     * that thread the task runs directly. Elsewhere the caller blocks until the event dispatch
     * thread has run it.
     */
    public void invokeAndWaitInEDT(Runnable doRun) throws InterruptedException, InvocationTargetException  {
        if (!isEventDispatchThread()) {
            invokeAndWait(doRun);
        } else {
            doRun.run();
        }
    }
}
