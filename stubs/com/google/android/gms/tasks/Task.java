// Stand-in for Tasks' Task: its result.
package com.google.android.gms.tasks;

public interface Task {
    Object getResult();
}
