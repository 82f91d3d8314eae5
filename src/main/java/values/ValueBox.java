/*
 * Abstract ValueHolder subclass that passes its object straight to the superclass constructor.
 */
package values;

public abstract class ValueBox extends ValueHolder
{
    protected ValueBox(Object object)
    {
        super(object);
    }
}
