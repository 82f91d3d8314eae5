/*
 * Contract for producing a ClassDescriptor from a given CreationContext.
 */
package app.resources.factory;

import app.context.CreationContext;
import descriptors.ClassDescriptor;

public interface ViewCreator {
  
  public ClassDescriptor create(CreationContext context);
  
}
