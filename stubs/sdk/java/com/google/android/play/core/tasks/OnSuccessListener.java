package com.google.android.play.core.tasks;

/**
 * Stand-in for the monolithic Play Core library's task listener (com.google.android.play:core is
 * not served). The served app-update library answers with Play services tasks, so this listener is
 * one of theirs: the app's listeners can be added to AppUpdateManager.getAppUpdateInfo() as they are.
 */
public interface OnSuccessListener<ResultT> extends com.google.android.gms.tasks.OnSuccessListener<ResultT> {
}
