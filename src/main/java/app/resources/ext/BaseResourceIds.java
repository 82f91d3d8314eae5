package app.resources.ext;

/**
 * Root of the resource-id interface chain that ExtendedResourceIds and MoreResourceIds extend.
 */
public interface BaseResourceIds {
}
