// Stand-in for Firebase Storage (com.google.firebase.storage.FirebaseStorage), the cloud file store.
// Objects are read from a local folder named by the system property "firebase.storage.dir":
// gs://bucket/path is the file <dir>/path.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return instance;
    }

    /** url has the form gs://bucket/path. */
    public StorageReference getReferenceFromUrl(String url) {
        // The scheme is not checked and the bucket is ignored; the real call throws
        // IllegalArgumentException for bad URLs.
        String withoutScheme = url.substring("gs://".length());
        int slash = withoutScheme.indexOf('/');
        return new StorageReference(slash < 0 ? "" : withoutScheme.substring(slash + 1));
    }
}
