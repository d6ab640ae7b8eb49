/*
 * Abstract base over the ZXing one-dimensional reader, adding no members.
 */
package unnamed;

import com.google.zxing.oned.OneDReader;

public abstract class AbstractOneDReader extends OneDReader
{}
