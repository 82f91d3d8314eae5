/*
 * Wraps one String as its value; toString prints it as it is.
 */
package values;

/**
 * A string argument value, e.g. the message of a deprecated annotation.
 */
public class StringValue extends ValueHolder<String>
{
    public StringValue(String value)
    {
        super(value);
    }
}
