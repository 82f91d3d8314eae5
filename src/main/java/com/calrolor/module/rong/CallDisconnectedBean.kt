/*
 * Pairs a call disconnect reason with an optional page tag.
 */
package com.calrolor.module.rong

import io.rong.calllib.RongCallCommon

data class CallDisconnectedBean(var reason: RongCallCommon.CallDisconnectedReason?, var pageTag: String? = null)
