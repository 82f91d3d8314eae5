// Stand-in for the RongCloud CallKit SDK (io.rong.callkit.util): which ring tone a call plays.
package io.rong.callkit.util;

public enum RingingMode { Incoming, Outgoing }
