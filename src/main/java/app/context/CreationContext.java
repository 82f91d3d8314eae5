package app.context;

/**
 * What a ViewCreator reads to create a class descriptor.
 */
public interface CreationContext {
}
