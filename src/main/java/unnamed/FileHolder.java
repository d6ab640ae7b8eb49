/*
 * A Glide resource that holds a File and returns it as given.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.resource.SimpleResource;

public final class FileHolder extends SimpleResource<File> {
    public FileHolder(File file) {
        super(file);
    }
}
