/*
 * Final holder that pairs a DataDescriptor with a byte array and a boolean flag. The constructor
 * stores the array as given.
 */
package unnamed;

public final class PayloadHolder {

    public final DataDescriptor descriptor;

    public final byte[] bytes;
    public final boolean flag;

    public PayloadHolder(DataDescriptor descriptor, byte[] bytes, boolean flag) {
        this.descriptor = descriptor;
        this.bytes = bytes;
        this.flag = flag;
    }
}
