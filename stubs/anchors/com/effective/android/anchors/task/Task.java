// Stand-in for the Anchors start-up task library (com.effective.android.anchors), which no
// registry here serves: a small replacement written for this app from its call sites. It keeps
// only what the app's InitRun/AlphaRun tasks use (id, async flag, run(name), dependOn); the
// TaskRunner in this package runs the tasks.
package com.effective.android.anchors.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One start-up task. Subclasses put their work in {@link #run(String)}; a {@link TaskRunner}
 * calls it with the task id once every task this one {@link #dependOn depends on} has finished.
 * An async task runs on a background thread, any other task on the main thread.
 */
public abstract class Task {

    private final String id;
    private final boolean asyncTask;
    private final List<Task> dependencies = new ArrayList<>();

    public Task(String id) {
        this(id, false);
    }

    public Task(String id, boolean isAsyncTask) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("task id must not be empty");
        }
        this.id = id;
        this.asyncTask = isAsyncTask;
    }

    /** The task's work; {@code name} is the task id. */
    public abstract void run(String name);

    /** This task runs only after {@code task} has finished. */
    public void dependOn(Task task) {
        if (task == null) {
            throw new IllegalArgumentException("dependency must not be null");
        }
        if (task == this) {
            throw new IllegalArgumentException("task " + id + " cannot depend on itself");
        }
        synchronized (dependencies) {
            if (!dependencies.contains(task)) {
                dependencies.add(task);
            }
        }
    }

    public String getId() {
        return id;
    }

    public boolean isAsyncTask() {
        return asyncTask;
    }

    /** The tasks this one waits for, in the order they were added. */
    public List<Task> getDependencies() {
        synchronized (dependencies) {
            return Collections.unmodifiableList(new ArrayList<>(dependencies));
        }
    }

    @Override
    public String toString() {
        return "Task(" + id + (asyncTask ? ", async" : "") + ")";
    }
}
