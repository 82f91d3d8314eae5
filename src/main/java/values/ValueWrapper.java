/*
 * Abstract ValueHolder subclass that passes its object straight to the superclass constructor.
 */
package values;

public abstract class ValueWrapper extends ValueHolder
{
    protected ValueWrapper(Object object)
    {
        super(object);
    }
}
