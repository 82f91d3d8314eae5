// Stand-in for the RongCloud IM SDK (io.rong.imlib): the object name and storage flags of a message type.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    /**
     * ISCOUNTED is 2 here, so a type flagged with it alone is not persisted by
     * RongCloudServer.save; in the SDK ISCOUNTED is 3, so it also marks the message as persisted.
     */
    int ISCOUNTED = 2;

    String value();

    int flag() default ISPERSISTED;
}
