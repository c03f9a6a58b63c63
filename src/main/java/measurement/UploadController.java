/*
 * Stores the outcome of the latest upload in four fields.
 */
package measurement;

import java.io.IOException;

/** Runs measurement uploads and keeps the last one's result. */
public class UploadController {
    public boolean success;
    public int status;
    public IOException error;
    public byte[] body;

    /**
     * Synchronized so all four fields are replaced together; each call overwrites the previous
     * result completely.
     */
    public synchronized void onUploadComplete(boolean success, int status, IOException error, byte[] body) {
        this.success = success;
        this.status = status;
        this.error = error;
        this.body = body;
    }
}
