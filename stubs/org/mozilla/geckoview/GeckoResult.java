// Stand-in for GeckoView's GeckoResult (the renderer's asynchronous result): holds a value once
// completed and hands it to the consumers given to accept.
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

public class GeckoResult<T> {
    private boolean complete;
    private T value;
    private final List<Consumer<T>> consumers = new ArrayList<>();

    public interface Consumer<T> {
        void accept(T t);
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    public void complete(T value) {
        // A second completion overwrites the value here, whereas the real GeckoResult throws
        // IllegalStateException.
        this.value = value;
        complete = true;
        for (Consumer<T> consumer : new ArrayList<>(consumers)) {
            consumer.accept(value);
        }
        consumers.clear();
    }

    /** Calls the consumer with the value now if completed, else when completed. */
    public GeckoResult<Void> accept(Consumer<T> consumer) {
        GeckoResult<Void> next = new GeckoResult<>();
        Consumer<T> chained = v -> {
            consumer.accept(v);
            next.complete(null);
        };
        if (complete) {
            chained.accept(value);
        } else {
            consumers.add(chained);
        }
        return next;
    }
}
