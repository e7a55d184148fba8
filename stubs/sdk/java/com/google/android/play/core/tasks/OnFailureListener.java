package com.google.android.play.core.tasks;

/**
 * Stand-in for the monolithic Play Core library's failure listener (com.google.android.play:core is
 * not served): a Play services task listener, so it can be added to the served app-update tasks.
 */
public interface OnFailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
