/*
 * An empty interface that inherits everything from BaseResourceIds unchanged.
 */
package app.resources.ext;

public interface ExtendedResourceIds extends BaseResourceIds {
}
