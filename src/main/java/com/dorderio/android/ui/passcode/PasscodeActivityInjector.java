/*
 * PasscodeActivityBase casts its component to this type to inject PasscodeActivity.
 */
package com.dorderio.android.ui.passcode;

/** Injects PasscodeActivity; the activity component implements it. */
public interface PasscodeActivityInjector {
  void injectPasscodeActivity(PasscodeActivity passcodeActivity);
}
