/*
 * Declares an abstract Activity subclass that adds no members.
 */
package com.calverex.stencil.base.activity;

import android.app.Activity;

public abstract class BaseActivity extends Activity {}
