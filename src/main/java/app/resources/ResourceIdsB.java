package app.resources;

// Generated resource id constants.
public abstract class ResourceIdsB {

  static public final int firstId;
  static public final int secondId;

  static {
    // Not compile-time constants, so these values cannot serve as switch case labels.
    firstId = 2131296716;
    secondId = 2131296879;
  }

}
