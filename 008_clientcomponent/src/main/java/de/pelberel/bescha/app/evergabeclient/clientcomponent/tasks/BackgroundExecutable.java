package de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks;

/**
 * Defines the method for running a task in the background.
 */
public interface BackgroundExecutable<T> {

    /**
     * Runs a task in the background without blocking the application
     * 
     * @return the result of the task
     * @throws Exception
     *             if the task fails
     */
    T execInBackground() throws Exception;

}
