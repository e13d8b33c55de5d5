// Stand-in for PagingRequestHelper, a helper that the androidx paging artifacts served here do not
// contain: a small implementation of its behaviour written for this app, with only the members the
// app calls.
package androidx.paging;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps at most one request per {@link RequestType} running. {@link #runIfNotRunning} runs the
 * request at once on the calling thread, unless one of that type is still running (it then returns
 * false). The request reports its end through its {@link Request.Callback} exactly once; a failed
 * request is kept so that {@link #retryAllFailed()} can run it again on the executor.
 */
public class PagingRequestHelper {

    public enum RequestType {
        INITIAL, BEFORE, AFTER
    }

    /** A request; it must call recordSuccess() or recordFailure(t) on the callback when done. */
    public interface Request {
        void run(Callback callback);

        /** Reports the end of one run of a request. */
        final class Callback {
            private final AtomicBoolean called = new AtomicBoolean();
            private final PagingRequestHelper helper;
            private final RequestType type;
            private final Request request;

            Callback(PagingRequestHelper helper, RequestType type, Request request) {
                this.helper = helper;
                this.type = type;
                this.request = request;
            }

            public void recordSuccess() {
                markCalled();
                helper.finished(type, null);
            }

            public void recordFailure(Throwable throwable) {
                if (throwable == null) {
                    throw new IllegalArgumentException("recordFailure needs a throwable");
                }
                markCalled();
                helper.finished(type, request);
            }

            private void markCalled() {
                if (!called.compareAndSet(false, true)) {
                    throw new IllegalStateException("already recorded the result of this request");
                }
            }
        }
    }

    private final Object lock = new Object();
    private final Executor retryService;
    private final Map<RequestType, Request> running = new EnumMap<>(RequestType.class);
    private final Map<RequestType, Request> failed = new EnumMap<>(RequestType.class);

    public PagingRequestHelper(Executor retryService) {
        if (retryService == null) {
            throw new IllegalArgumentException("executor must not be null");
        }
        this.retryService = retryService;
    }

    /** Runs {@code request} unless a request of {@code type} is running; true if it ran. */
    public boolean runIfNotRunning(RequestType type, Request request) {
        synchronized (lock) {
            if (running.containsKey(type)) {
                return false;
            }
            running.put(type, request);
            failed.remove(type);
        }
        request.run(new Request.Callback(this, type, request));
        return true;
    }

    /** Runs again, on the executor, the last failed request of each type; true if any. */
    public boolean retryAllFailed() {
        Map<RequestType, Request> toRetry = new EnumMap<>(RequestType.class);
        synchronized (lock) {
            for (Map.Entry<RequestType, Request> e : failed.entrySet()) {
                if (!running.containsKey(e.getKey())) {
                    toRetry.put(e.getKey(), e.getValue());
                }
            }
        }
        for (Map.Entry<RequestType, Request> e : toRetry.entrySet()) {
            RequestType type = e.getKey();
            Request request = e.getValue();
            retryService.execute(() -> {
                synchronized (lock) {
                    if (failed.get(type) != request) {
                        return; // already retried or replaced by a newer request
                    }
                }
                runIfNotRunning(type, request);
            });
        }
        return !toRetry.isEmpty();
    }

    private void finished(RequestType type, Request failedRequest) {
        synchronized (lock) {
            running.remove(type);
            if (failedRequest != null) {
                failed.put(type, failedRequest);
            }
        }
    }
}
