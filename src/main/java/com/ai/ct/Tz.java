package com.ai.ct;

/** CallRecorder under its short names, recording into the same sequence. */
public final class Tz {
  private Tz() {}

  public static void a() {
    CallRecorder.record();
  }

  public static void b(int value) {
    CallRecorder.recordValue(value);
  }
}
