package unnamed;

/**
 * Maps an integer key to a label string through its one method.
 */
public interface LabelProvider {

	String getLabel(int key);

}
