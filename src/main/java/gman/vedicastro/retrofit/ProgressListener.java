/*
 * Declares a callback reporting bytes written against total length and completion.
 */
package gman.vedicastro.retrofit;

public interface ProgressListener {
    void update(long bytesWritten, long contentLength, boolean done);
}
