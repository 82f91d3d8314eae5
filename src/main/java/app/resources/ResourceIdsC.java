/*
 * Exposes one layout resource id, read from R at class initialization.
 */
package app.resources;

import com.solvotec.taluo.R;

// Generated resource id constant.
public abstract class ResourceIdsC {
  
  static public final int singleId;

  static {
    singleId = R.layout.mtrl_alert_select_dialog_singlechoice;
  }
  
}
