// Stand-in for room-rxjava3's RxRoom (androidx.room.rxjava3), which is not served here.
// room-compiler checks that this class exists before it accepts DAO methods returning RxJava 3
// types, and its generated code calls createSingle for Single queries (Maybe and Completable go
// through Maybe/Completable.fromCallable; no DAO here returns Flowable or Observable).
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

/**
 * Unlike room-rxjava3's RxRoom, this one has only createSingle, with no createFlowable or
 * createObservable.
 */
public class RxRoom {
    private RxRoom() {
    }

    /** Runs the query at subscription; its result is the Single's value, its exception the Single's error. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
