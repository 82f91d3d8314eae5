/*
 * Account info that reports whether it is active and supplies a code.
 */
package app.registry;

public interface LoginChecker extends AccountInfo {
  boolean isActive();
  
  String getCode();
}
