// Stand-in for room-rxjava3's EmptyResultSetException (androidx.room.rxjava3), which is not served
// here: the error a Room query returning an RxJava 3 Single emits when the query finds no row.
// Thrown by the DAO code that room-compiler (kapt) generates.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
