/*
 * A top-level shortcut that hands the tag and the message to Logger.logError.
 */
package log

import app.common.Logger

fun logE(tag: String?, msg: String?) = Logger.logError(tag, msg)
