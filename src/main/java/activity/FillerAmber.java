/*
 * Declares an empty public class with no members or behavior.
 */
package activity;

public class FillerAmber {}
