/*
 * Divides or subtracts two decimal strings with exact BigDecimal arithmetic and returns the result
 * as a double. It is reached through the single INSTANCE, since the constructor is private.
 */
package app.common;

import java.math.BigDecimal;

public final class DecimalMath {
  public static final DecimalMath INSTANCE = new DecimalMath();
  
  public final double divide2(String val1, String val2, int scale) {
    // A negative scale is rejected with IllegalArgumentException. A scale of zero gives a
    // whole-number quotient.
    if ((scale >= 0) ? true : false) {
      BigDecimal bigDecimal = new BigDecimal(val1);
      BigDecimal bigDecimal2 = new BigDecimal(val2);
      // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so divide2("2", "3", 2) gives 0.67. A zero
      // divisor throws ArithmeticException, and a non-numeric string throws NumberFormatException.
      BigDecimal bigDecimal1 = bigDecimal.divide(bigDecimal2, scale, 4);
      return bigDecimal1.doubleValue();
    } 
    String str = "The scale must be a positive integer or zero";
    throw new IllegalArgumentException(str.toString());
  }
  
  public final double subtract2(String val1, String val2) {
    BigDecimal bigDecimal1 = new BigDecimal(val1);
    BigDecimal bigDecimal2 = new BigDecimal(val2);
    BigDecimal bigDecimal = bigDecimal1.subtract(bigDecimal2);
    return bigDecimal.doubleValue();
  }
  
  private DecimalMath() {}
}
