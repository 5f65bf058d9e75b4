/*
 * Receives a worker's outcome: done gets the result, and the overloads get the exception types.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks;

import java.util.concurrent.ExecutionException;

public interface WorkerCallback<T> {

    void done(T t);
   
    void handleWorkerException(InterruptedException t);

    void handleWorkerException(ExecutionException t);

    void handleWorkerException(Exception t);
  
}
