// Stand-in for Tasks' Continuation: derives a value from a finished task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
