/*
 * Declares an abstract class with no members, for subclasses to extend.
 */
package com.calverex.smart.api.service;

public abstract class MicroService {}
