/*
 * Stores the element list it is given as its value; each element is itself a ValueHolder, so
 * values of any kind, arrays included, can sit inside.
 */
package values;

import java.util.List;

/**
 * An array argument value: the mapped values of its elements, in order.
 */
public class ArrayValue extends ValueHolder<List<ValueHolder<?>>>
{
    public ArrayValue(List<ValueHolder<?>> value)
    {
        super(value);
    }
}
