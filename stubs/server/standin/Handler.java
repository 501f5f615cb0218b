/*
 * Stand-in for the app's servers (test only): one part of the stand-in. The server asks the
 * handlers of a host in turn; the first that answers the call returns true.
 */
package standin;

import java.io.IOException;

interface Handler {

    /** Answers the call and returns true, or leaves it untouched and returns false. */
    boolean handle(Call call) throws IOException;
}
