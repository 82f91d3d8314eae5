package app.resources;

// Generated resource id constants.
public abstract class ResourceIdsA {

  static public final int firstId;
  static public final int secondId;
  static public final int thirdId;

  static {
    // Assigned here rather than at declaration, so callers read them at run time instead of
    // inlining them.
    firstId = 2131231726;
    secondId = 2131231729;
    thirdId = 2131231730;
  }

}
