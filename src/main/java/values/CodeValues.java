/*
 * Holds only static int constants and no state.
 */
package values;

/**
 * The two results CodeMapper.resolveCode gives for code 80: manualValue when fixManual is set,
 * defaultValue otherwise.
 */
public abstract class CodeValues {

    public static final int manualValue = 1;

    public static final int defaultValue = 0;
}
