/*
 * Plain value holding three results of one scan of a folder, with equals, hashCode and toString
 * over all three fields.
 */
package app.files;

public class FileStatus {
    public boolean exists;
    public boolean isZip;
    public int fileCount;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileStatus)) {
            return false;
        }
        FileStatus fileStatus = (FileStatus) obj;
        if (fileCount != fileStatus.fileCount) {
            return false;
        }
        if (isZip != fileStatus.isZip) {
            return false;
        }
        return exists == fileStatus.exists;
    }

    @Override
    public final int hashCode() {
        // Same 59-based folding as UploadRequest, starting from 1; for example fileCount 1 with
        // both flags true gives ((60 * 59 + 79) * 59) + 79 = 213600.
        return ((((fileCount + 59) * 59) + (isZip ? 79 : 97)) * 59) + (exists ? 79 : 97);
    }

    @Override
    public final String toString() {
        return "FileStatus(fileCount=" + this.fileCount + ", isZip=" + this.isZip + ", exists=" + this.exists + ")";
    }
}
