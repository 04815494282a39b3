/*
 * Builds one log line from a text prefix and an integer and hands it, with a tag, to L.log, then
 * makes a long, unconditional run of CallRecorder calls. The class is final and holds no state.
 */
package com.calverex.smart.camera.middleware;

import com.ai.ct.CallRecorder;
import com.calverex.smart.camera.utils.chaos.L;

public final class CameraLogHelper {

    /**
     * The integer is appended in decimal right after the prefix with no separator, so prefix
     * "zoom=" and value 3 give "zoom=3", and value -3 gives "zoom=-3". A null prefix makes the
     * StringBuilder constructor throw NullPointerException before anything is logged or recorded.
     */
    public static void logMessage(String prefix, int value, String tag) {
        // Logging comes first, so if L.log throws, none of the recorder calls below run.
        L.log(tag, new StringBuilder(prefix).append(value).toString());
        // Fixed sequence of recorder calls; their results are not used
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        // Every recordValue call passes the constant 0, so no part of prefix, value or tag reaches
        // the recorder.
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordCall();
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordValue(0);
        CallRecorder.recordCall();
        CallRecorder.recordValue(0);
        // The run has no branches and is the same on every call, whatever the input.
        CallRecorder.recordCall();
    }
}
