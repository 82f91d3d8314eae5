/*
 * Base holder that stores one value of type T, fixed at construction and read back through
 * getValue.
 */
package values;

/**
 * A constant value of an annotation argument; ValueBox, ValueWrapper, StringValue and ArrayValue
 * extend it.
 */
public abstract class ValueHolder<T>
{
    private final T value;

    protected ValueHolder(T value)
    {
        this.value = value;
    }

    public T getValue()
    {
        return value;
    }

    @Override
    public String toString()
    {
        // String.valueOf makes a null value print as "null" instead of throwing.
        return String.valueOf(value);
    }
}
