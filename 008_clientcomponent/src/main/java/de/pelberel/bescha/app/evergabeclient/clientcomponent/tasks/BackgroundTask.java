package de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks;

import de.pelberel.bescha.app.evergabeclient.clientui.GuiUtil;
import de.pelberel.bescha.app.evergabeclient.exception.ClientAbstractException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.handler.IExceptionHandler;

import java.awt.Component;

import javax.swing.SwingWorker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A background task that can contain any {@link BackgroundExecutable} that will be executed in the
 * background while a busy indicator is shown on the given component. <br>
 * Use {@link #setBackgroundJob(BackgroundExecutable)} to define your job. Exceptions raised by the
 * job are passed to the exception handler when the task is done.
 */
public class BackgroundTask<T, V> extends SwingWorker<T, V> {

    private static final Logger     log              = LoggerFactory
            .getLogger(BackgroundTask.class);

    private IExceptionHandler       exceptionHandler = null;

    private Exception               backgroundException = null;

    private BackgroundExecutable<T> backgroundJob       = null;

    private Component comp = null;

    /**
     * Creates a task that runs the given job in the background.
     * 
     * @param comp
     *            The awt Component that shows the busy indicator
     * @param backgroundJob
     *            The job that has to be executed
     * @param exceptionHandler
     *            The handler for exceptions raised by the job
     * @throws IllegalArgumentException
     *             if the background job is <code>null</code>
     */
    public BackgroundTask(final Component comp,
            final BackgroundExecutable<T> backgroundJob,
            final IExceptionHandler exceptionHandler) {

        // Only this constructor rejects a null job. With the other constructor a job that is never
        // set fails inside doInBackground and is wrapped like any other error.
        if (backgroundJob == null) {
            throw new IllegalArgumentException("backgroundJob must not be null");
        }
        this.comp = comp;
        this.backgroundJob = backgroundJob;
        this.exceptionHandler = exceptionHandler;
    }
    
    /**
     * Creates a task without a job; the job has to be set with
     * {@link #setBackgroundJob(BackgroundExecutable)}.
     * 
     * @param comp
     *            The awt Component that shows the busy indicator
     * @param exceptionHandler
     *            The handler for exceptions raised by the job
     */
    public BackgroundTask(final Component comp,
            final IExceptionHandler exceptionHandler) {
        this.comp = comp;
        this.exceptionHandler = exceptionHandler;
    }

    public BackgroundExecutable<T> getBackgroundJob() {

        return backgroundJob;
    }

    public void setBackgroundJob(final BackgroundExecutable<T> backgroundJob) {

        this.backgroundJob = backgroundJob;
    }

    public Exception getBackgroundException() {

        return backgroundException;
    }

    /**
     * A subclass can set an exception here, and done() will pass it to the handler.
     */
    protected void setBackgroundException(final Exception backgroundException) {

        this.backgroundException = backgroundException;
    }

    /**
     * Every failure is stored before being rethrown so that done(), which runs on the event
     * dispatch thread, can pass it to the handler.
     */
    @Override
    protected T doInBackground() throws ClientAbstractException {

        try {
            // Shown from the worker thread; done() hides it on success, failure and cancellation
            // alike.
            GuiUtil.showBusyIndicator(comp);

            // Log: Task started
            log.debug("Ausführung " + this.getClass().getSimpleName()
                    + ".doInBackground() in Thread "
                    + Thread.currentThread().getName());

            T result = backgroundJob.execInBackground();

            // Log: Task ended
            log.debug(this.getClass().getSimpleName()
                    + ".doInBackground() abgeschlossen");

            return result;

        } catch (ClientAbstractException | ClientTechnicalException ae) {
            backgroundException = ae;
            throw ae;

        } catch (Throwable t) {
            log.debug("Error in Hintergrund-Task:" + t);
            ClientTechnicalException te = ClientTechnicalException
                    .wrapThrowable(t);
            backgroundException = te;
            throw te;
        }
    }

    @Override
    protected void done() {
        GuiUtil.hideBusyIndicator(comp);
        if (backgroundException != null) {
            log.info("Behandle Exception " + backgroundException);
            // The handler must be non-null whenever the job can fail, and the stored exception
            // must be a ClientEvergabeException, or this cast throws.
            exceptionHandler.handleException(null, (ClientEvergabeException) backgroundException);
        }

        log.debug(
                "Ausführung " + this.getClass().getSimpleName() + ".done() in Thread "
                    + Thread.currentThread().getName());
    }

    public Component getComp() {
        return comp;
    }
    
}
