/*
 * Declares an interface with no methods, usable only as a type.
 */
package com.calverex.smart.android.ble;

public interface IThingBleManager {}
