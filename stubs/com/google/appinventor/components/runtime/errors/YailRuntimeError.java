// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen and the YAIL runtime stand-in call.
package com.google.appinventor.components.runtime.errors;

/**
 * An error of a screen's blocks at run time, with its type.
 */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() { return errorType; }
}
