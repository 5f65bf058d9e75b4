/*
 * Runs a DoTaskInterface task on a SwingWorker background thread and reports the finished task to
 * an optional callback. doInBackground calls execute and returns the same task object, which done
 * then fetches with get.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks;

import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

/**
 * {@link SwingWorker} der eine {@link DoTaskInterface} im Hintergrund ausführt.
 *
 *
 */
public class ExecuteBackgroundTask<T extends DoTaskInterface> extends SwingWorker<T, Object> {

    private final WorkerCallback<T> callback;
    private final T task;

    public ExecuteBackgroundTask(T task, WorkerCallback<T> callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    protected T doInBackground() throws Exception {
        task.execute();
        return this.task;
    }

    /**
     * Wird von der SwingWorkerKlasse aufgerufen, wenn die Aufgabe beendet, abgebrochen oder ein Fehler aufgetreten
     * ist.
     */
    @Override
    protected void done() {
        super.done();
        if (this.callback != null) {
            try {
                // get does not block here because done runs after the work ends; an exception
                // thrown by execute arrives wrapped in ExecutionException and goes to
                // handleWorkerException.
                callback.done(this.get());
            } catch (InterruptedException e) {
                callback.handleWorkerException(e);
            } catch (ExecutionException e) {
                callback.handleWorkerException(e);
            }
        }
    }

    protected WorkerCallback<T> getCallback() {
        return callback;
    }

    protected T getTask() {
        return task;
    }
}
