/*
 * Singleton around one static int that starts as DrawableIds.thirdDrawableId. Because the field is
 * static, setValue changes the value seen through INSTANCE everywhere.
 */
package app.ids;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    private static int value;

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    private ConfigHolder() {
    }

    static {
        value = DrawableIds.thirdDrawableId;
    }
}
