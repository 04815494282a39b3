/*
 * Renders the entries recorded after a position as text: mark gives the current count, and since
 * prints everything appended from that index on.
 */
package com.ai.ct;

import java.util.List;

/** Reads the recorded sequence as text: "0" for an entry with value 0, "-" for one with none. */
public final class Recorded {
  private Recorded() {}

  public static int mark() {
    return CallRecorder.entries().size();
  }

  public static String since(int mark) {
    List<Integer> entries = CallRecorder.entries();
    StringBuilder text = new StringBuilder();
    for (Integer entry : entries.subList(mark, entries.size())) {
      // A value such as 12 gives two characters, so the text length equals the entry count only
      // for single-digit values.
      text.append(entry == null ? "-" : String.valueOf(entry));
    }
    return text.toString();
  }
}
