// Stand-in for the Anchors start-up task library (com.effective.android.anchors), which no
// registry here serves: a small replacement written for this app. This runner is our own class
// (not a copy of the library's API); the app's start-up code builds its task graph with it.
package com.effective.android.anchors.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Runs a graph of {@link Task}s in dependency order.
 *
 * <ul>
 *   <li>{@link #add(Task, int, boolean)} registers a task with a priority (higher starts first
 *   among tasks that are ready at the same time) and an anchor flag. Dependencies that were not
 *   added themselves are pulled in by {@link #start()}.</li>
 *   <li>Async tasks run on the runner's executor; other tasks run on the main thread (inline while
 *   the main thread is inside {@link #start()} or an await call, otherwise posted to the main
 *   looper).</li>
 *   <li>{@link #awaitAnchors} blocks until every anchor task has finished; called on the main
 *   thread it keeps running main-thread tasks while it waits, so it cannot dead-lock on them.</li>
 *   <li>A task that throws is logged and recorded in {@link #getFailures()}; the tasks depending
 *   on it still run.</li>
 * </ul>
 * A cycle in the graph makes {@link #start()} throw {@link IllegalStateException}.
 */
public final class TaskRunner {

    private static final String TAG = "TaskRunner";

    private static final Comparator<Node> ORDER = (a, b) -> a.priority != b.priority
            ? Integer.compare(b.priority, a.priority)
            : Long.compare(a.order, b.order);

    private static final class Node {
        final Task task;
        final long order;
        int priority;
        boolean anchor;
        int waiting;
        boolean done;
        final List<Node> dependents = new ArrayList<>();

        Node(Task task, long order) {
            this.task = task;
            this.order = order;
        }
    }

    private final Object lock = new Object();
    private final Map<Task, Node> nodes = new IdentityHashMap<>();
    private final List<Node> addOrder = new ArrayList<>();
    private final PriorityQueue<Node> mainQueue = new PriorityQueue<>(ORDER);
    private final Map<String, Throwable> failures = new LinkedHashMap<>();
    private final Executor asyncExecutor;
    private final Looper mainLooper;
    private final Handler mainHandler;
    private Thread startThread;
    private boolean started;
    private int unfinished;
    private int unfinishedAnchors;

    /** A runner with its own small pool of daemon threads for async tasks. */
    public TaskRunner() {
        this(defaultExecutor());
    }

    public TaskRunner(Executor asyncExecutor) {
        if (asyncExecutor == null) {
            throw new IllegalArgumentException("executor must not be null");
        }
        this.asyncExecutor = asyncExecutor;
        this.mainLooper = Looper.getMainLooper();
        this.mainHandler = mainLooper != null ? new Handler(mainLooper) : null;
    }

    public TaskRunner add(Task task) {
        return add(task, 0, false);
    }

    /**
     * Registers {@code task}. Adding the same task again updates its priority and can make it an
     * anchor (an anchor stays an anchor).
     */
    public TaskRunner add(Task task, int priority, boolean anchor) {
        if (task == null) {
            throw new IllegalArgumentException("task must not be null");
        }
        synchronized (lock) {
            if (started) {
                throw new IllegalStateException("runner already started");
            }
            Node node = node(task);
            node.priority = priority;
            node.anchor |= anchor;
        }
        return this;
    }

    /** Starts every task whose dependencies are met; the rest follow as their dependencies end. */
    public void start() {
        List<Node> ready = new ArrayList<>();
        synchronized (lock) {
            if (started) {
                throw new IllegalStateException("runner already started");
            }
            // Pull in dependencies that were not added explicitly.
            Deque<Node> work = new ArrayDeque<>(addOrder);
            while (!work.isEmpty()) {
                Node n = work.poll();
                for (Task dep : n.task.getDependencies()) {
                    if (!nodes.containsKey(dep)) {
                        work.add(node(dep));
                    }
                }
            }
            for (Node n : addOrder) {
                for (Task dep : n.task.getDependencies()) {
                    nodes.get(dep).dependents.add(n);
                    n.waiting++;
                }
            }
            checkNoCycle();
            started = true;
            startThread = Thread.currentThread();
            unfinished = addOrder.size();
            for (Node n : addOrder) {
                if (n.anchor) {
                    unfinishedAnchors++;
                }
                if (n.waiting == 0) {
                    ready.add(n);
                }
            }
        }
        dispatchAll(ready);
        if (isMainThread()) {
            drainMainQueue();
        }
    }

    /** Waits until every anchor task has finished; false if the timeout passed first. */
    public boolean awaitAnchors(long timeout, TimeUnit unit) {
        return await(() -> unfinishedAnchors == 0, timeout, unit);
    }

    /** Waits until every task has finished; false if the timeout passed first. */
    public boolean awaitAll(long timeout, TimeUnit unit) {
        return await(() -> unfinished == 0, timeout, unit);
    }

    public boolean isFinished(Task task) {
        synchronized (lock) {
            Node n = nodes.get(task);
            return n != null && n.done;
        }
    }

    public boolean isAllFinished() {
        synchronized (lock) {
            return started && unfinished == 0;
        }
    }

    /** Task id to the exception it threw, in the order the failures happened. */
    public Map<String, Throwable> getFailures() {
        synchronized (lock) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(failures));
        }
    }

    // ---- internals ----

    private Node node(Task task) {
        Node n = nodes.get(task);
        if (n == null) {
            n = new Node(task, addOrder.size());
            nodes.put(task, n);
            addOrder.add(n);
        }
        return n;
    }

    private void checkNoCycle() {
        Map<Node, Integer> waiting = new IdentityHashMap<>();
        Deque<Node> free = new ArrayDeque<>();
        for (Node n : addOrder) {
            waiting.put(n, n.waiting);
            if (n.waiting == 0) {
                free.add(n);
            }
        }
        int seen = 0;
        while (!free.isEmpty()) {
            Node n = free.poll();
            seen++;
            for (Node d : n.dependents) {
                int left = waiting.get(d) - 1;
                waiting.put(d, left);
                if (left == 0) {
                    free.add(d);
                }
            }
        }
        if (seen != addOrder.size()) {
            StringBuilder ids = new StringBuilder();
            for (Node n : addOrder) {
                if (waiting.get(n) > 0) {
                    ids.append(ids.length() == 0 ? "" : ", ").append(n.task.getId());
                }
            }
            throw new IllegalStateException("task dependency cycle among: " + ids);
        }
    }

    private void dispatchAll(List<Node> ready) {
        ready.sort(ORDER);
        boolean postDrain = false;
        for (Node n : ready) {
            if (n.task.isAsyncTask()) {
                asyncExecutor.execute(() -> execute(n));
            } else {
                synchronized (lock) {
                    mainQueue.add(n);
                    lock.notifyAll();
                }
                postDrain = true;
            }
        }
        // On the main thread the caller (start, an await or the drain loop) runs the queue.
        if (postDrain && !isMainThread() && mainHandler != null) {
            mainHandler.post(this::drainMainQueue);
        }
    }

    private void drainMainQueue() {
        while (true) {
            Node n;
            synchronized (lock) {
                n = mainQueue.poll();
            }
            if (n == null) {
                return;
            }
            execute(n);
        }
    }

    private void execute(Node n) {
        Throwable error = null;
        try {
            n.task.run(n.task.getId());
        } catch (Throwable t) {
            error = t;
            Log.e(TAG, "task " + n.task.getId() + " failed", t);
        }
        List<Node> ready = new ArrayList<>();
        synchronized (lock) {
            n.done = true;
            unfinished--;
            if (n.anchor) {
                unfinishedAnchors--;
            }
            if (error != null) {
                failures.put(n.task.getId(), error);
            }
            for (Node d : n.dependents) {
                if (--d.waiting == 0) {
                    ready.add(d);
                }
            }
            lock.notifyAll();
        }
        dispatchAll(ready);
    }

    private boolean await(BooleanSupplier condition, long timeout, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        boolean main = isMainThread();
        while (true) {
            if (main) {
                drainMainQueue();
            }
            synchronized (lock) {
                if (!started) {
                    throw new IllegalStateException("runner not started");
                }
                if (condition.getAsBoolean()) {
                    return true;
                }
                if (main && !mainQueue.isEmpty()) {
                    continue;
                }
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    return false;
                }
                try {
                    TimeUnit.NANOSECONDS.timedWait(lock, left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
        }
    }

    private boolean isMainThread() {
        if (mainLooper != null) {
            return mainLooper.getThread() == Thread.currentThread();
        }
        // No Android main looper (plain JVM): the thread that started the runner plays its part.
        return startThread == Thread.currentThread();
    }

    private static Executor defaultExecutor() {
        int threads = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));
        AtomicInteger count = new AtomicInteger();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), r -> {
                    Thread t = new Thread(r, "anchors-async-" + count.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                });
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
