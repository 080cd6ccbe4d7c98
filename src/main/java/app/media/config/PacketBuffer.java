/*
 * Interface for a byte store keyed by sequence numbers, with write, read and size.
 */
package app.media.config;

public interface PacketBuffer {
    int INVALID_VALUE = -1, DEFAULT_VALUE = 0;
    
    void write(byte[] buffer, int offset, long lastSeq);
    
    byte[] read(long startSeq);
    
    int size();
}
