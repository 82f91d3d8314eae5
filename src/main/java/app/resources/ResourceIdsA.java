/*
 * Exposes three drawable resource ids, read from the generated R class once, when this class is
 * first initialized.
 */
package app.resources;

import com.solvotec.taluo.R;

// Generated resource id constants.
public abstract class ResourceIdsA {

  static public final int firstId;
  static public final int secondId;
  static public final int thirdId;

  static {
    firstId = R.drawable.ic_resource_first;
    secondId = R.drawable.ic_resource_second;
    thirdId = R.drawable.ic_resource_third;
  }

}
