package util;

public abstract class ToastLayoutIds {

    // layout resource id
    public static final int layoutId = 2131493019;
}
