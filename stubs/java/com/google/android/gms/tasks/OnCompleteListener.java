/*
 * Stand-in for com.google.android.gms.tasks.OnCompleteListener of Play services (its tasks library
 * needs Play services' basement and Google config here): told when a Task completes.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
