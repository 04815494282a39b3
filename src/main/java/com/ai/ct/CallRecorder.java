/*
 * Appends entries to one static list that the whole JVM shares and nothing ever clears, so readers
 * compare against a position they took earlier. The trace and recordCall methods only forward to
 * record and recordValue.
 */
package com.ai.ct;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the one recorded sequence of calls in memory. An entry from record() carries no value
 * (null); an entry from recordValue(v) carries v.
 */
public final class CallRecorder {
  /**
   * Guarded by the class lock, since every access goes through a synchronized static method.
   */
  private static final List<Integer> ENTRIES = new ArrayList<>();

  private CallRecorder() {}

  public static synchronized void record() {
    ENTRIES.add(null);
  }

  public static synchronized void recordValue(int value) {
    ENTRIES.add(value);
  }

  public static void recordCall() {
    record();
  }

  public static void trace() {
    record();
  }

  public static void traceValue(int value) {
    recordValue(value);
  }

  /** A copy of the sequence recorded so far. */
  public static synchronized List<Integer> entries() {
    // Copying under the lock lets callers iterate while other threads keep recording.
    return new ArrayList<>(ENTRIES);
  }
}
