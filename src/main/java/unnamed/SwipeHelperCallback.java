package unnamed;

/**
 * Told by a SwipeHelper that a row of its list was swiped open, with the row's adapter position.
 */
public interface SwipeHelperCallback {
    void onSwiped(int position);
}
