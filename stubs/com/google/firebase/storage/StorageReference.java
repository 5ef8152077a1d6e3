// Stand-in for Firebase Storage's StorageReference: one stored object, read from the local folder
// that FirebaseStorage names (system property "firebase.storage.dir").
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** Fails when no folder is set, the object is absent, or it is larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        // Tasks come back already finished and fail with plain IO exceptions, where the real SDK
        // downloads asynchronously and fails with StorageException.
        String dir = System.getProperty("firebase.storage.dir");
        if (dir == null) {
            return Tasks.forException(new IOException("firebase.storage.dir is not set"));
        }
        File file = new File(dir, path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist: " + path));
        }
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("Object " + path + " exceeds " + maxDownloadSizeBytes + " bytes"));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
