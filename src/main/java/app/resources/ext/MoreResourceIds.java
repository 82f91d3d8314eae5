/*
 * An empty interface extending ExtendedResourceIds, so it also inherits BaseResourceIds.
 */
package app.resources.ext;

public interface MoreResourceIds extends ExtendedResourceIds { }
