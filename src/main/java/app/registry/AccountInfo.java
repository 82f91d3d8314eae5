/*
 * Base interface that gives an account or device a display label.
 */
package app.registry;

public interface AccountInfo {
  String getLabel();
}
