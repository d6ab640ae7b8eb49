/*
 * Extends CompletionSignal with a second code, a time in milliseconds and a detail string. The
 * first code and string go to the superclass.
 */
package unnamed;

public final class StatusResult2 extends CompletionSignal {
    public final int code;
    public final long timeMillis;
    public final String detail;

    public StatusResult2(int code, String s, int code2, long t, String d) {
        super(code, s);
        this.code = code2;
        this.timeMillis = t;
        this.detail = d;
    }
}
