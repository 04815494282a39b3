/*
 * Declares an empty class with no fields or methods.
 */
package com.calverex.smart.map.bean;

public class ThingSearchAddressResult {}
