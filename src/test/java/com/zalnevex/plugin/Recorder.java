/*
 * Tests index the public list in arrival order. A success with a null result is stored as the
 * string "success", so it still takes a slot and compares as a plain value.
 */
package com.zalnevex.plugin;

import java.util.ArrayList;
import java.util.List;

/** The host's callback in the tests: keeps each result, a failure as "code:msg". */
public class Recorder implements PYWPluginExecutor.executeCallback {
    public final List<Object> results = new ArrayList<>();

    @Override
    public void onExecutionSuccess(Object result) {
        results.add(result == null ? "success" : result);
    }

    @Override
    public void onExecutionFailure(int code, String msg) {
        results.add(code + ":" + msg);
    }
}
