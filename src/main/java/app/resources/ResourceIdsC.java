package app.resources;

// Generated resource id constant.
public abstract class ResourceIdsC {
  
  static public final int singleId;

  static {
    // Set in the static initializer, so reading singleId first initializes this class.
    singleId = 2131493003;
  }
  
}
