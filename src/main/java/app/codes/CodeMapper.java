/*
 * Maps code 80 to CodeValues' manual or default value, chosen by fixManual, and every other code
 * to -1.
 */
package app.codes;

import values.CodeValues;

 public abstract  class CodeMapper {


    public static int resolveCode(int code , boolean fixManual){
        if(code == 80){
            return     fixManual ?  CodeValues.manualValue : CodeValues.defaultValue ;
        }
        return   -1 ;
    }
}
