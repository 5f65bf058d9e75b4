/*
 * Instance methods forward to SwingUtilities so that classes such as the glass pane service can
 * receive them by injection. Helpers run work on the event dispatch thread and wait for it:
 * directly when already on that thread, otherwise through invokeAndWait.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.swing;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.function.Supplier;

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

    public <T extends Component> T getAncestorOfClass(Class<T> clazz, Component component) {
        return (T) SwingUtilities.getAncestorOfClass(clazz, component);
    }

    public JRootPane getRootPane(Component component) {
        return SwingUtilities.getRootPane(component);
    }

    public boolean isRightMouseButton(MouseEvent e) {
        return SwingUtilities.isRightMouseButton(e);
    }

    public void invokeAndWaitInEDT(Runnable doRun) throws InterruptedException, InvocationTargetException {
        // Run on EDT and wait for termination
        if (!isEventDispatchThread()) {
            invokeAndWait(doRun);
        } else {
            // Run direct if we already are on EDT
            doRun.run();
        }
    }

    public <T> T invokeAndWait(Supplier<T> action) throws InterruptedException {
        // The one-element array lets the lambda pass the supplier's result out, since a captured
        // local cannot be assigned; it is read only after the wait returns.
        Object[] result = new Object[1];

        try {
            invokeAndWaitInEDT(() -> result[0] = action.get());
            return (T) result[0];
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();

            // Runtime exceptions and errors from the supplier are rethrown unchanged; any other
            // cause is wrapped in UndeclaredThrowableException.
            if (cause instanceof RuntimeException runtimeException) {
                throw runtimeException;
            } else if (cause instanceof Error error) {
                throw error;
            } else {
                throw new UndeclaredThrowableException(cause);
            }
        }
    }

}
