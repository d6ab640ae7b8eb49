package unnamed;

/**
 * One lazily created object whose value field is shared by every caller.
 */
public final class SharedInstance {

    public static SharedInstance INSTANCE = null;
    public Object value;

    public static synchronized SharedInstance getInstance() {
        if(INSTANCE == null){ // if there is no instance available... create new one
            INSTANCE = new SharedInstance();
        }

        return INSTANCE;
    }

}
