/*
 * Declares an empty public class in app.dynamic with no members.
 */
package app.dynamic;

public class Lantern {}
