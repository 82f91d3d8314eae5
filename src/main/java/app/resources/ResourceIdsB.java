/*
 * Exposes two view ids from the generated R class, set once at class initialization.
 */
package app.resources;

import com.solvotec.taluo.R;

// Generated resource id constants.
public abstract class ResourceIdsB {

  static public final int firstId;
  static public final int secondId;

  static {
    firstId = R.id.comment_button;
    secondId = R.id.iv_avatar;
  }

}
