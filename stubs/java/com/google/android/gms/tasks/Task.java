/*
 * Stand-in for com.google.android.gms.tasks.Task of Play services (its tasks library needs Play
 * services' basement and Google config here): the result of an asynchronous call. Complete
 * listeners run on the main thread.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** Throws IllegalStateException when the task failed or has not completed. */
    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
