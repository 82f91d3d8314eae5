/*
 * Account info that also supplies a title string.
 */
package app.registry;

public interface Device extends AccountInfo {
  String getTitle();
}
