/*
 * Declares loading an object from a buffer or array and marshalling it to bytes.
 */
package app.logging;

import java.nio.ByteBuffer;

public interface Marshallable {
    public void setBuffer(ByteBuffer buffer);

    public void assignBuffer(ByteBuffer buffer);

    public void setBytes(byte[] bytes);

    public byte[] marshall();
}
