/*
 * Combines the paths of the contents that come before it in a content list into one Android Path,
 * according to the model's merge mode. process rewinds the iterator until it passes this object,
 * then takes every earlier Content into its own list and removes it from the shared one.
 * resolveContents forwards to those taken contents. getPath then either appends all their paths or
 * runs a boolean path operation: the first-collected content is one operand, and all the others
 * are appended together as the second. The three Path fields are reused by every call, so a
 * returned path is overwritten by the next getPath call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public final class MergePathsContent implements Content, ContentListProcessor {
    public final MergePathsModel mergePaths;
    public final Path firstPath;
    public final ArrayList contents;
    public final Path remainderPath;
    public final Path resultPath;

    public MergePathsContent(MergePathsModel mergePaths) {
        firstPath = new Path();
        remainderPath = new Path();
        resultPath = new Path();
        contents = new ArrayList();

        this.mergePaths = mergePaths;
    }

    /**
     * Helper method for applying an operation to a list of paths from start to finish
     */
    @TargetApi(19)
    public final void applyOperation(Path.Op op) {
        // The first operand is contents.get(0) and the second holds every other content, so
        // contents must be non-empty or get(0) throws. When a group has no Transform, its own
        // matrix is reset to identity, so path.transform leaves the path unchanged.
        remainderPath.reset();
        firstPath.reset();
        // Walks from the last element down to index 1, and also walks each group's children
        // backward. Index 0 is handled separately below as the other operand.
        for (int j = contents.size() - 1; j >= 1; j--) {
            Content content = (Content) contents.get(j);
            if (content instanceof ShapeContentGroup) {
                ShapeContentGroup contentGroup = (ShapeContentGroup) content;
                List<Content> innerContents = contentGroup.getDrawableChildren();
                for (int k = innerContents.size() - 1; k >= 0; k--) {
                    Path path = innerContents.get(k).getPath();
                    Transform t = contentGroup.transform;
                    Matrix matrix;
                    if (t != null) {
                        matrix = t.getMatrix();
                    } else {
                        matrix = contentGroup.matrix;
                        matrix.reset();
                    }
                    path.transform(matrix);
                    remainderPath.addPath(path);
                }
            } else {
                remainderPath.addPath(content.getPath());
            }
        }
        Content content = (Content) contents.get(0);
        if (content instanceof ShapeContentGroup) {
            ShapeContentGroup contentGroup = (ShapeContentGroup) content;
            List<Content> innerContents = contentGroup.getDrawableChildren();
            for (int k = 0; k < innerContents.size(); k++) {
                Path path = innerContents.get(k).getPath();
                Transform t = contentGroup.transform;
                Matrix matrix;
                if (t != null) {
                    matrix = t.getMatrix();
                } else {
                    matrix = contentGroup.matrix;
                    matrix.reset();
                }
                path.transform(matrix);
                firstPath.addPath(path);
            }
        } else {
            firstPath.set(content.getPath());
        }
        // With REVERSE_DIFFERENCE the result is remainderPath minus firstPath. For contents [B,
        // A], that cuts B's shape out of A's.
        resultPath.op(firstPath, remainderPath, op);
    }

    @Override
    public void resolveContents(List<Content2> keysToResolve, List<Content2> contentsBefore) {
        for (int i = 0; i < contents.size(); i++) {
            ((Content) contents.get(i)).resolveContents(keysToResolve, contentsBefore);
        }
    }

    @Override
    public void process(ListIterator<Content2> contentsIterator) {
        // Move the iterator back to this content.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
            // Do nothing.
        }
        // Contents are taken while walking backward, so they end up nearest-first. For a list [A,
        // B, this], contents becomes [B, A] and the list shrinks to [this]. Entries that are not
        // Content stay in place.
        while (contentsIterator.hasPrevious()) {
            Content2 content = contentsIterator.previous();
            if (content instanceof Content) {
                contents.add((Content) content);
                contentsIterator.remove();
            }
        }
    }

    @Override
    public Path getPath() {
        // The reset comes before the hidden check, so a hidden model yields an empty path.
        resultPath.reset();
        MergePathsModel mergePaths = this.mergePaths;
        if (mergePaths.hidden) {
            return resultPath;
        }
        switch (mergePaths.mode) {
            case MERGE:
                // MERGE only appends the paths with no boolean operation, so overlapping shapes
                // keep both outlines.
                for (int i = 0; i < contents.size(); i++) {
                    resultPath.addPath(((Content) contents.get(i)).getPath());
                }
                break;
            case ADD:
                applyOperation(Path.Op.UNION);
                break;
            case SUBTRACT:
                applyOperation(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyOperation(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyOperation(Path.Op.XOR);
                break;
            default:
                break;
        }
        return resultPath;
    }
}
